/*
 * Shows ArticleOfDay's loadingDialog when the web view starts loading a page and dismisses it when
 * the page finishes.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ArticleWebViewClient extends WebViewClient {

    final ArticleOfDay owner;

    ArticleWebViewClient(ArticleOfDay articleofday) {
        super();
        owner = articleofday;
    }

    @Override
    public void onPageStarted(WebView webview, String s, Bitmap bitmap) {
        super.onPageStarted(webview, s, bitmap);
        // onPageStarted and onPageFinished both use the shared loadingDialog, so every show here
        // is meant to meet a matching dismiss in onPageFinished.
        owner.loadingDialog.show();
    }

    @Override
    public void onPageFinished(WebView webview, String s) {
        super.onPageFinished(webview, s);
        owner.loadingDialog.dismiss();
    }
}
