/*
 * Handles the baby-profile reply for GrowthCurveFragment by loading a page for the baby's id into
 * that fragment's WebView. On any failure it closes pageLoadingDialog and shows a toast. Request
 * and server errors pass msg straight to the toast, without parsing it as JSON.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DabianProfileListener extends StatusResponseHandler {

    final GrowthCurveFragment fragment;

    DabianProfileListener(GrowthCurveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String rawData) {
        // DabianProfileTypeToken keeps BabyInfo as the data type; a null result or null data both
        // lead to the same failure text.
        ResponseEntity<BabyInfo> entity = GsonUtil.getInstance().fromJsonType(new DabianProfileTypeToken(this).getType(), rawData);

        if(entity == null){
            onFailure("服务器数据错误");
            return;
        }

        if(entity.getData() != null){
            // The client is set before loadUrl so that its page-finished callback closes the
            // fragment's pageLoadingDialog.
            fragment.webView.setWebViewClient(new DabianWebViewClient(this));
            fragment.webView.loadUrl("https://babycare.example/wap/dabian.aspx?userid=" + entity.getData().getId());
        } else {
            onFailure("服务器数据错误");
        }
    }

    @Override
    public void onRequestError(String msg) {
        // msg is shown exactly as received.
        onFailure(msg);
    }

    @Override
    public void onServerError(String msg) {
        onFailure(msg);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A fixed text replaces the VolleyError details.
        onFailure("网络错误");
    }

    private void onFailure(String msg) {
        // The null check covers a dialog that was never created; dismiss is called whether or not
        // it is showing.
        if (fragment.pageLoadingDialog != null) {
            fragment.pageLoadingDialog.dismiss();
        }
        fragment.showToast(msg);
    }
}
