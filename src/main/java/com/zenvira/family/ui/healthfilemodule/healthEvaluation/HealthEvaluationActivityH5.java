/*
 * Screen that shows one evaluation record's web page: it reads the address from the url extra set
 * by RecordClickListener and loads it into a WebView with JavaScript, file access and zoom
 * enabled.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.ui.main.emotion.EmotionHelper;

public class HealthEvaluationActivityH5 extends BackActivity {

    private String url;
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.health_evaluation_activity_h5);
        EmotionHelper.init(this);
        url = getIntent().getStringExtra("url");
        webView = (WebView) findViewById(R.id.webview);
        setBackButtonEnabled(true);
        WebSettings settings= webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        webView.loadUrl(url);
        // The client is attached after the first load starts; links followed from then on stay in
        // this WebView through H5WebViewClient.
        webView.setWebViewClient(new H5WebViewClient(this));

    }
}
