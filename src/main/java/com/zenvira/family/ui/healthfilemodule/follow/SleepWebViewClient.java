/*
 * Keeps link navigation inside SleepFragment's WebView and closes its loading dialog when a page
 * finishes. Load errors appear in the fragment's alert dialog, reached through the owning
 * listener.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class SleepWebViewClient extends WebViewClient {

    private final SleepProfileListener owner;

    SleepWebViewClient(SleepProfileListener owner) {
        this.owner = owner;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps followed links in this WebView.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // onPageFinished can run more than once, so the dialog is dismissed only while it is
        // showing.
        if (owner.fragment.progressDialog.isShowing()) {
            owner.fragment.progressDialog.dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView webview, int errorcode, String description, String failingUrl) {
        // The one dialog from initWebView is reused; each error overwrites its title and message.
        owner.fragment.alertDialog.setTitle("Error");
        owner.fragment.alertDialog.setMessage(description);
        owner.fragment.alertDialog.show();
    }
}
