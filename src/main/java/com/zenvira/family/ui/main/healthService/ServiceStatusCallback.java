/*
 * Sets the purchase button on the service details screen from a status query. A successful reply
 * with a fixed success message disables the button with one background. A server-error reply with
 * a fixed failure message enables it with another background.
 */
package com.zenvira.family.ui.main.healthService;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ServiceStatusCallback extends StatusResponseHandler {

    final HealthServiceDetailsActivity activity;

    ServiceStatusCallback(HealthServiceDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {

        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new ServiceStatusToken(this).getType(),
                response);

        // Both data and an exact message match are required. Otherwise the button keeps its
        // current text, background and state.
        if (null != result.getData() && result.getMessage().equals("查询成功")) {
            activity.purchaseView.setText("购买服务");
            activity.purchaseView.setBackgroundResource(R.mipmap.shape_chear);
            activity.purchaseView.setEnabled(false);
        }
    }

    @Override
    public void onServerError(String response) {
        // The error body is parsed into the same envelope type, so a server error is still
        // expected to carry data and a message.
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new ServiceStatusErrorToken(this).getType(),
                response);

        if (null != result.getData() && result.getMessage().equals("查询失败")) {
            activity.purchaseView.setText("购买服务");
            activity.purchaseView.setBackgroundResource(R.mipmap.btn_gmfw_h);
            // Both paths set the same label and differ only in background and enabled state.
            activity.purchaseView.setEnabled(true);
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
