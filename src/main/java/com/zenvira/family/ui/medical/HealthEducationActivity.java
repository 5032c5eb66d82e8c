package com.zenvira.family.ui.medical;

import android.os.Bundle;
import android.webkit.WebView;

import com.zenvira.family.R;
import com.zenvira.family.base.BaseActivity;

/**
 * Shows a health-education page from the "url" extra in a WebView; back steps through the page
 * history before leaving.
 */
public class HealthEducationActivity extends BaseActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_education);
        webView = (WebView) findViewById(R.id.health_education_webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new HealthEducationWebViewClient(this));
        webView.setOnKeyListener(new HealthEducationKeyListener(this));
        findViewById(R.id.health_education_back).setOnClickListener(new HealthEducationBackListener(this));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
