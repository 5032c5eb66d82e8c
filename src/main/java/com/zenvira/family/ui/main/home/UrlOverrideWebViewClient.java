/*
 * Keeps link navigation inside the same WebView: each requested URL is loaded into the view, and
 * returning true stops the system from handling it.
 */
package com.zenvira.family.ui.main.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class UrlOverrideWebViewClient extends WebViewClient {
    final HomeSearchItemActivity activity;

    UrlOverrideWebViewClient(HomeSearchItemActivity activity){
        this.activity =activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        //重写此方法,让webview用自己能打开提交就在这里访问
        view.loadUrl(url);
        return true;//viewweb自己去处理就太好了，不求助系统
    }
}
