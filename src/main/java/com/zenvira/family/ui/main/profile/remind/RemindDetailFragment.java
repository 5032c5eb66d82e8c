/*
 * Shows one reminder's detail page in a WebView, using the address from the "url" argument that
 * the list's click listener sets. JavaScript, file access and zoom controls are turned on before
 * loading. The custom client keeps later link clicks inside this view.
 */
package com.zenvira.family.ui.main.profile.remind;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;

public class RemindDetailFragment extends BaseFragment {


    private WebView webView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_reming_xq, container, false);
        Bundle bundle = getArguments();
        // Arguments must have been set before this runs, because a null bundle would throw here.
        String detailUrl = bundle.getString("url");
        webView=(WebView) view.findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(true);
        webView.loadUrl(detailUrl);
        // Only links followed after this point go through the client's override.
        webView.setWebViewClient(new DetailWebViewClient(this));

        return view;
    }
}
