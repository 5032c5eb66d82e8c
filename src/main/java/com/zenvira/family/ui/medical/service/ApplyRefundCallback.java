/*
 * Handles the server reply to a refund application. On success it greys out and disables the
 * refund button and shows a confirmation snackbar on the activity's root layout. On a server error
 * that carries data, it shows the server's message. Request and network errors are ignored.
 */
package com.zenvira.family.ui.medical.service;

import android.graphics.Color;
import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ApplyRefundCallback extends StatusResponseHandler {

    final HotTipXqActivity activity;

    ApplyRefundCallback(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ApplyRefundTypeToken(this).getType(), response);
        // Success needs non-null data and a message equal to the exact literal; any other reply
        // changes nothing, so the button stays enabled.
        if (responseEntity.getData() == null || !responseEntity.getMessage().equals("增加成功")) {
        } else {
            activity.applyRefundView.setTextColor(Color.rgb(153, 153, 153));
            activity.applyRefundView.setEnabled(false);
            Snackbar.make(activity.rootLayout, "您的申请已提交，请耐心等待。退款将1-3个工作日內到账", Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {
        // An error body with null data produces no snackbar; otherwise the server's message text
        // is shown as it is.
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ApplyRefundErrorTypeToken(this).getType(), response);
        if (responseEntity.getData() != null) {
            Snackbar.make(activity.rootLayout, responseEntity.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
