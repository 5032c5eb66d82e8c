/*
 * Web view client that shows the activity's loading dialog when a page starts loading and
 * dismisses it when the page finishes, calling the base client first each time.
 */
package com.zenvira.family.ui.main.profile;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class MoreFunPageClient extends WebViewClient {

    final MoreFunXqActivity activity;

    MoreFunPageClient(MoreFunXqActivity activity) {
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
