/*
 * Turns the baby-profile reply into a page load for NutriSuppFragment. A reply with data installs
 * NutriSuppWebViewClient and loads the page chosen by selectedType with the profile id. A null
 * parse, a missing data object or any error callback shows a toast and closes the loading dialog.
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

class NutriSuppProfileListener extends StatusResponseHandler {

    final NutriSuppFragment owner;

    NutriSuppProfileListener (final NutriSuppFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<BabyInfo> entity = GsonUtil.getInstance().fromJsonType(new NutriSuppProfileTypeToken(this).getType(), data);
        if(entity == null){
            showFailure("服务器数据错误");
            return;
        }
        String url = null;
        if (entity.getData() != null) {
            if (owner.webView != null) {
                // The client is installed before loadUrl so it receives onPageFinished and closes
                // the dialog; a missing webView skips the load.
                owner.webView.setWebViewClient(new NutriSuppWebViewClient(this));
                if (owner.selectedType != null) {
                    // dad maps to the yingyangbuchong page, gai to GJ and tie to TJ, each with
                    // userid set to the profile id; any other string loads nothing.
                    switch (owner.selectedType) {
                        case "dad":
                            url = "https://app.example/wap/yingyangbuchong.aspx?userid=" + entity.getData().getId();
                            owner.webView.loadUrl(url);
                            break;
                        case "gai":
                            url = "https://app.example/wap/GJ.aspx?userid=" + entity.getData().getId();
                            owner.webView.loadUrl(url);
                            break;
                        case "tie":
                            url = "https://app.example/wap/TJ.aspx?userid=" + entity.getData().getId();
                            owner.webView.loadUrl(url);
                            break;
                    }
                } else {
                    // A null type, the state before any click, loads the same page as dad.
                    url = "https://app.example/wap/yingyangbuchong.aspx?userid=" + entity.getData().getId();
                    owner.webView.loadUrl(url);
                }
            }
        } else {
            showFailure("服务器数据错误");
        }
    }

    /**
     * Toast first, then close the loading dialog only if it is still showing, so this call and a
     * later page finish can both run without harm.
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
