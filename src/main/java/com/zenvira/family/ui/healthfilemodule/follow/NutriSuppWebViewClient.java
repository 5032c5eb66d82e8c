/*
 * Web client for the nutrition pages that reaches NutriSuppFragment through owner.owner. Links
 * open in the same WebView, a finished page closes the loading dialog, and a load error shows
 * errorDialog with the description.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 *@describe webview
 */

class NutriSuppWebViewClient extends WebViewClient {
    final NutriSuppProfileListener owner;

    NutriSuppWebViewClient(final NutriSuppProfileListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl keeps navigation inside this WebView.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Dismisses only the latest pageLoadingDialog, and the check makes repeated finishes
        // harmless.
        if (owner.owner.pageLoadingDialog.isShowing()) {
            owner.owner.pageLoadingDialog.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        // errorDialog is the one created by the latest showLoadingDialog call.
        owner.owner.errorDialog.setTitle("Error");
        owner.owner.errorDialog.setMessage(description);
        owner.owner.errorDialog.show();
    }

}
