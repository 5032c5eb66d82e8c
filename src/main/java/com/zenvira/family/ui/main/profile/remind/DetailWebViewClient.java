/*
 * Keeps link navigation inside the reminder detail WebView by loading each clicked URL in that
 * same view.
 */
package com.zenvira.family.ui.main.profile.remind;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class DetailWebViewClient extends WebViewClient {

    final RemindDetailFragment fragment;

    DetailWebViewClient(RemindDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        // Returning true tells the WebView the URL has been handled here, so it is not passed to
        // another app.
        return true;
    }
}
