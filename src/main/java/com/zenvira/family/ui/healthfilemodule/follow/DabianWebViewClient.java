package com.zenvira.family.ui.healthfilemodule.follow;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps navigation inside the WebView and ties page events to the growth curve fragment's dialogs.
 */
class DabianWebViewClient extends WebViewClient {

    private final DabianProfileListener owner;

    DabianWebViewClient(DabianProfileListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the link here and returning true keeps it out of an external browser.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // This closes pageLoadingDialog, not a progressDialog; it is dismissed only while it is
        // showing, because the callback can run more than once.
        if (owner.fragment.pageLoadingDialog.isShowing()) {
            owner.fragment.pageLoadingDialog.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView webview, int errorcode,
                                String description, String failingUrl) {

        owner.fragment.alertDialog.setTitle("Error");
        owner.fragment.alertDialog.setMessage(description);
        owner.fragment.alertDialog.show();
    }
}
