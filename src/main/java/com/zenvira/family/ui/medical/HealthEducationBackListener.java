/*
 * Back-button click handler for the education page: it steps the activity's WebView back one page
 * while history remains, and otherwise finishes the activity.
 */
package com.zenvira.family.ui.medical;

import android.view.View;

class HealthEducationBackListener
        implements View.OnClickListener {

    private final HealthEducationActivity activity;

    HealthEducationBackListener(HealthEducationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.webView.canGoBack()) {
            this.activity.webView.goBack();
        } else {
            this.activity.finish();
        }
    }
}
