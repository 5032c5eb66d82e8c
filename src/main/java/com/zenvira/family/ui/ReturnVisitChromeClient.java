/*
 * Mirrors the WebView's load progress onto the owning activity's progress bar.
 */
package com.zenvira.family.ui;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ReturnVisitChromeClient extends WebChromeClient {
    final ReturnVisitFormActivity activity;

    ReturnVisitChromeClient(ReturnVisitFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Reads activity.progressBar on every call, so that field must be bound first. At 100 the
        // bar is hidden; any other value shows it at that value, so 40 leaves it visible at 40.
        if (newProgress == 100) {
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.progressBar.setVisibility(View.VISIBLE);
            activity.progressBar.setProgress(newProgress);
        }
    }
}
