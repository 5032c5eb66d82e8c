/*
 * Shows a remote return-visit form in a WebView for the logged-in user. onCreate reads the user id
 * from stored settings and binds the views. configureWebView then builds the address with that id,
 * loads it, and attaches the progress-tracking chrome client and the navigation-watching view
 * client. onDestroy tears the WebView down.
 */
package com.zenvira.family.ui;

import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.registry.StorageManager;

public class ReturnVisitFormActivity extends BackActivity {
    private WebView webView;
    private int userId;
    ProgressBar progressBar;
    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_visit_form);
        setTitle("\u75c5\u60c5\u56de\u8bbf\u8868");
        Log.d("=====", "====ReturnVisitFormActivity=");
        setBackButtonEnabled(true);
        EmotionHelper.attach(this);
        // Looks up the stored settings object by key and reads loginUser, passing 0 as the
        // fallback argument.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);


        webView = (WebView) findViewById(R.id.webview);
        // Both views must be found before configureWebView runs, because the chrome client reads
        // progressBar.
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);
        configureWebView();
    }


    private void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(false);
        webSettings.setDomStorageEnabled(true);

        // The user id is appended as the Userid query value, so id 42 makes the address end with
        // Userid=42.
        url = "https://www.family.example/MobileHtml/gzh/fenda/User_Visit.html?Userid=" + userId;
        webView.loadUrl(url);
        Log.d("==Url===", url + "");
        webView.setWebViewClient(new ReturnVisitWebViewClient(this));
        webView.setWebChromeClient(new ReturnVisitChromeClient(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d("=onDestroy===", "onDestroy===");
        // Child views are removed before destroy(); after destroy the WebView must not be used
        // again.
        webView.removeAllViews();
        webView.destroy();
    }

}
