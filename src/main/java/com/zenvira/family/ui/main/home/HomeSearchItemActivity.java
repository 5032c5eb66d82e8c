/*
 * Shows the page named by the "Url" intent extra in a WebView with JavaScript, file access and
 * zoom controls enabled. A loading dialog is shown when a page starts and dismissed when it
 * finishes, but only for URLs that contain a fixed host fragment.
 */
package com.zenvira.family.ui.main.home;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.util.DialogUtil;

public class HomeSearchItemActivity extends BackActivity  {
    //搜索详情页
    private WebView webView;
    private String url;
    Dialog loadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_search_item);
        setBackButtonEnabled(true);
        url =getIntent().getStringExtra("Url");
        Log.e("Url",url);
        loadingDialog = DialogUtil.createLoadingDialog(this,"正在加载...");
        webView = (WebView) findViewById(R.id.webview1);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);// 支持javaScript的执行
        settings.setAllowFileAccess(true);// 设置可以允许操作本地文件
        settings.setBuiltInZoomControls(true); // 设置显示缩放按钮
        webView.loadUrl(url);
        webView.setWebViewClient(new UrlOverrideWebViewClient());// 在新的WebView中显示网页
        webView.setWebViewClient(new PageLoadWebViewClient());//监听网页的加载情况WebViewClient
        webView.setWebChromeClient(new WebChromeClient());
    }
    /**
     * Ties the loading dialog to page loads; URLs without the host fragment load without it.
     */
    private class PageLoadWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (url.contains("m.service.example")) {
                loadingDialog.show();
            }
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            if (url.contains("m.service.example")) {
                loadingDialog.dismiss();
            }
        }
    }
    /**
     * Loads every clicked link in the same WebView and returns true to mark the navigation as
     * handled.
     */
    private class UrlOverrideWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;// 在新的WebView窗口中显示网页
        }
    }
}
