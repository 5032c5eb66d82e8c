/*
 * Turns the baby-profile reply into a page load for FormulaFeedFragment. A reply with data
 * installs FormulaFeedWebViewClient and loads the formula page with the profile id. A null parse,
 * a missing data object or any error callback goes through showFailure.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.BabyInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 宝宝信息的监听器
 */

class FormulaFeedProfileListener extends StatusResponseHandler {

    final FormulaFeedFragment owner;

    FormulaFeedProfileListener (final FormulaFeedFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<BabyInfo> entity = GsonUtil.getInstance().fromJsonType(new FormulaFeedProfileTypeToken(this).getType(), data);
        if(entity == null){
            showFailure("服务器数据错误");
            return;
        }
        if (entity.getData() != null) {
            // If the view is gone, nothing is loaded and no failure is reported.
            if (owner.webView != null) {
                // The client is set before loadUrl so that it receives onPageFinished for this
                // load and closes the dialog.
                owner.webView.setWebViewClient(new FormulaFeedWebViewClient(this));
                owner.webView.loadUrl("https://app.example/wap/peifangnai.aspx?userid=" + entity.getData().getId());
            }
        } else {
            showFailure("服务器数据错误");
        }
    }

    /**
     * Shows msg as a toast, then closes the loading dialog only if it is still up, so the spinner
     * does not stay after a failure.
     */
    private void showFailure(String msg) {
        owner.showToast(msg);
        if (owner.pageLoadingDialog.isShowing()) {
            owner.pageLoadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestError(String data) {
        showFailure("请求错误");
    }

    @Override
    public void onServerError(String data) {
        showFailure("服务器数据错误");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        showFailure("网络请求失败");
    }
}
