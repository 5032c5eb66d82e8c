/*
 * Turns network image loading back on for ArticleOfDay's webView once the page reports full
 * progress.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

class ArticleWebChromeClient extends WebChromeClient {

    final ArticleOfDay owner;

    ArticleWebChromeClient(ArticleOfDay articleofday) {
        super();
        owner = articleofday;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // The check uses >= 100 rather than == 100, so any progress value of 100 or more lets the
        // blocked network images load.
        if (newProgress >= 100) {
            owner.webView.getSettings().setBlockNetworkImage(false);
        }
    }
}
