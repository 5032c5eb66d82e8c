/*
 * Web client for the formula page that reaches FormulaFeedFragment through owner.owner. Links stay
 * in the same WebView, a finished page closes the loading dialog, and a load error shows the
 * fragment's errorDialog.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 *@describe webview
 */

class FormulaFeedWebViewClient extends WebViewClient {
    final FormulaFeedProfileListener owner;

    FormulaFeedWebViewClient(final FormulaFeedProfileListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after loadUrl keeps every link inside this WebView instead of handing it
        // to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (owner.owner.pageLoadingDialog.isShowing()) {
            owner.owner.pageLoadingDialog.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        owner.owner.errorDialog.setTitle("Error");
        owner.owner.errorDialog.setMessage(description);
        owner.owner.errorDialog.show();
    }
}
