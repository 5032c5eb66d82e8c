/*
 * Watches page loads in the return-visit WebView; when a started URL contains the start marker, it
 * opens the expert consultation screen and closes the form.
 */
package com.zenvira.family.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvira.family.ui.main.profile.answer.ConsultantExpertActivity;

class ReturnVisitWebViewClient extends WebViewClient {
    final ReturnVisitFormActivity activity;

    ReturnVisitWebViewClient(ReturnVisitFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The page signals completion by navigating to this custom scheme
        if (url != null && url.contains("androidurl://start")) {
            Log.d("=onPageStarted====", "onPageStarted");
            Intent intent = new Intent(activity, ConsultantExpertActivity.class);
            activity.startActivity(intent);
            // finish() closes the form, so pressing back from the expert screen does not return to
            // it.
            activity.finish();
        }
    }
}
