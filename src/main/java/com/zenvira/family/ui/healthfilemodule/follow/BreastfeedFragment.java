/*
 * Shows a breastfeeding page for the logged-in user's baby in a WebView, which takes two steps:
 * first a baby-profile request, then a page load keyed by the returned id. onCreate creates
 * BreastfeedProfileListener before onCreateView calls initWebView. initWebView configures the
 * WebView, sends the profile request and creates the loading and error dialogs. The listener and
 * BreastfeedWebViewClient reach back into the package-visible webView, progressDialog and
 * alertDialog fields, so those must be assigned before any response is handled.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.zenvira.family.R;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

public class BreastfeedFragment extends BaseHealthFileFragment {

    /**
     * Package-visible so BreastfeedProfileListener can install its client and load the page;
     * assigned in initWebView.
     */
    WebView webView;
    AlertDialog alertDialog;
    ProgressDialog progressDialog;

    private StatusResponseHandler callback;
    private Menu menu;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built here so it already exists when initWebView sends the request that uses it.
        callback = new BreastfeedProfileListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_breastfeed, container, false);
        initWebView(v);
        return v;
    }

    public void initWebView(View view){
        webView = (WebView)view.findViewById(R.id.wv_breast_feeding_curve);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        // setInitialScale takes a percentage, so the page starts at 120%.
        webView.setInitialScale(120);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);


        // The dialogs are created after this call, so the listener's use of progressDialog relies
        // on the reply being handled after initWebView returns.
        loadBabyProfile();
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Created empty here; BreastfeedWebViewClient.onReceivedError sets its title and message
        // and shows it.
        alertDialog = new AlertDialog.Builder(getActivity()).create();
        // Stays visible until BreastfeedWebViewClient.onPageFinished or a failed profile request dismisses it.
        progressDialog = ProgressDialog.show(getActivity(), "温馨提示", "页面加载中，请稍后..");
    }

    private void loadBabyProfile(){
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        params.put("userID", getLoginUserId());

        // The same listener object is passed twice, as the response handler and as the Volley
        // error listener.
        VolleyManager.getInstance().sendRequest("https://babycare.example/Mobile/Mobile.do", "babyProfile", null, params, callback, callback);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

        this.menu = menu;
        // Hides six toolbar actions for this screen; each id must exist in the inflated menu,
        // because findItem's result is used without a check.
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);

    }



}
