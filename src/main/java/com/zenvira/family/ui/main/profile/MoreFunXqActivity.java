/*
 * Shows, in a WebView with JavaScript and file access turned on, the page whose address arrives in
 * the "URL" intent extra, and creates a loading dialog the page client can reach.
 */
package com.zenvira.family.ui.main.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.DialogUtil;

public class MoreFunXqActivity extends BackActivity {

    private WebView webView;
    private String url;
    Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_fun_xq);
        setBackButtonEnabled(true);
        EmotionHelper.setup(this);

        webView = (WebView) findViewById(R.id.webview1);
        Intent intent = getIntent();
        url = intent.getStringExtra("URL");
        Log.e("Url", url);

        loadingDialog = DialogUtil.createProgressDialog(this, "正在加载...");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // Loading starts before the clients are set, and a WebView keeps only one WebViewClient,
        // so the second call below replaces MoreFunUrlClient with MoreFunPageClient.
        webView.loadUrl(url);
        webView.setWebViewClient(new MoreFunUrlClient(this));
        webView.setWebViewClient(new MoreFunPageClient(this));
        webView.setWebChromeClient(new WebChromeClient());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy so the WebView releases them as it is torn down.
        webView.removeAllViews();
        webView.destroy();
    }
}
