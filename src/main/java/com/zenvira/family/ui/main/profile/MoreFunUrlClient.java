/*
 * Keeps navigation in the same web view: each URL is loaded into it, and returning true stops
 * default handling.
 */
package com.zenvira.family.ui.main.profile;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class MoreFunUrlClient extends WebViewClient {

    final MoreFunXqActivity activity;

    MoreFunUrlClient(MoreFunXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
