/*
 * WebViewClient that keeps link navigation inside the activity's WebView: each requested URL loads
 * into the same view, and returning true marks the load as handled.
 */
package com.zenvira.family.ui.medical;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class HealthEducationWebViewClient
        extends WebViewClient {
    private final HealthEducationActivity activity;

    HealthEducationWebViewClient(HealthEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
