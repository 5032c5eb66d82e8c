/*
 * Prepares a WebView for a web chart, sends a PhoneQueryBabyArchivesInfo request for the logged-in
 * user, and hides six extra menu actions while this screen is shown. onCreate builds the response
 * handler first, so the request sent from onCreateView already has a target; both success and
 * error replies go to a DabianProfileListener that holds this fragment. initWebView finds the
 * WebView, fires the request, applies the WebView settings and then opens a progress dialog. The
 * WebView and both dialogs are package-private fields, so other classes in this package can reach
 * them.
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

public class GrowthCurveFragment extends BaseHealthFileFragment{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must exist before onCreateView runs, which the fragment lifecycle guarantees,
        // because loadBabyProfile passes it as both the success and the error listener.
        callback=new DabianProfileListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bowel, container, false);
        initWebView(rootView);
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu=menu;
        // The menu must contain all six ids, since findItem returns null for an id that is absent
        // and the setVisible call would then fail.
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);
    }

    public void initWebView(View rootView){    //加载网页图表
        webView= (WebView) rootView.findViewById(R.id.wv_breast_feeding_curve);
        loadBabyProfile();
        //启用支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true); //支持缩放
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        // The value is a percentage, so 120 starts the page at 120 percent of its size.
        webView.setInitialScale(120);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true); //缩放至屏幕的大小
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY); //滚动条风格，覆盖在网页边缘
        alertDialog= new AlertDialog.Builder(getActivity()).create();
        // Shown at once, and nothing in this class dismisses it.
        pageLoadingDialog= ProgressDialog.show(getActivity(),"温馨提示","页面加载中，请稍后..");
    }
    private void loadBabyProfile(){
        Map<String, String> map = new HashMap<String, String>();
        map.put("ActionName", "PhoneQueryBabyArchivesInfo");
        // The user id comes from the logged-in account through getLoginUserId and travels as a
        // form field next to the action name.
        map.put("userID", getLoginUserId());
        // The request is asynchronous, so the method returns before any reply arrives.
        VolleyManager.getInstance().sendRequest("https://clinic-api.example/Mobile/Mobile.do", "babyProfile", null, map, callback, callback);
    }
    AlertDialog alertDialog;
    private Menu menu;
    WebView webView;
    private StatusResponseHandler callback;
    ProgressDialog pageLoadingDialog;
}
