/*
 * Handles the baby-profile reply for SleepFragment, loading a page keyed by the baby's id into its
 * WebView. On any failure it shows a toast and closes progressDialog. SleepProfileTypeToken keeps
 * BabyInfo as the parsed data type.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SleepProfileListener extends StatusResponseHandler {

    final SleepFragment fragment;

    SleepProfileListener(SleepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String rawData) {
        // A null result or null data both show the same failure text below.
        ResponseEntity<BabyInfo> entity = GsonUtil.getInstance().fromJsonType(new SleepProfileTypeToken(this).getType(), rawData);

        if(entity == null){
            showFailure("服务器数据错误");
            return;
        }

        if(entity.getData() != null){
            // Installing the client first means its onPageFinished closes progressDialog when the
            // page is done.
            fragment.webView.setWebViewClient(new SleepWebViewClient(SleepProfileListener.this));
            fragment.webView.loadUrl("https://babycare.example/wap/shuimian.aspx?userid=" + entity.getData().getId());
        } else {
            showFailure("服务器数据错误");
        }
    }

    private void showFailure(String msg) {
        fragment.showToast(msg);
        // Checked so a dialog that is already closed is not dismissed again.
        if (fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onRequestError(String msg) {
        // msg is read as a ResponseEntity JSON body, and only its message field is shown.
        showFailure(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, msg).getMessage());
    }

    @Override
    public void onServerError(String msg) {
        showFailure(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, msg).getMessage());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A fixed text is shown instead of the VolleyError details.
        showFailure("网络请求失败");
    }
}
