/*
 * Ties the activity's loading dialog to page loads in a WebView: it is shown when a page starts
 * and dismissed when it finishes. The super calls run first, so WebViewClient's default handling
 * still happens.
 */
package com.zenvira.family.ui.main.home;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class PageLoadWebViewClient extends WebViewClient {
    final HomeSearchItemActivity activity;
    PageLoadWebViewClient(HomeSearchItemActivity activity){
        this.activity = activity;
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        activity.loadingDialog.show();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        activity.loadingDialog.dismiss();
    }
}
