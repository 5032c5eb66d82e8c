/*
 * Keeps links followed from the page inside the same WebView.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import android.webkit.WebView;
import android.webkit.WebViewClient;

//重写webviewclient
class H5WebViewClient extends WebViewClient {

    final HealthEvaluationActivityH5 activity;

    H5WebViewClient(HealthEvaluationActivityH5 activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading here and returning true keeps the system from handing the link to another app.
        view.loadUrl(url);
        return true;
    }

}
