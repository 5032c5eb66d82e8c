/*
 * Shows a formula-feeding page in a WebView for the logged-in user's baby. Building the view sends
 * a baby-profile request. FormulaFeedProfileListener takes the reply, attaches
 * FormulaFeedWebViewClient and loads the page with the profile id. A progress dialog created here
 * stays up until the page finishes or the request fails. The listener and web client reach webView
 * and both dialogs through package-private fields.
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

/**
 * A simple {@link Fragment} subclass.
 */
public class FormulaFeedFragment extends BaseHealthFileFragment {

    private Menu menu;
    private StatusResponseHandler profileListener;

    WebView webView;

    public FormulaFeedFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener has to exist before onCreateView, because initViews passes it to the first
        // request; the fragment lifecycle calls onCreate first.
        profileListener = new FormulaFeedProfileListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_formulafeed, container, false);
        initViews(view);
        return view;
    }

    public void initViews(View view) {
        webView = (WebView) view.findViewById(R.id.wv_breast_feeding_curve);
        // JavaScript is enabled for the loaded page; zoom, wide viewport, overview mode and
        // single-column layout fit it to the screen, starting at a 120 percent scale.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(120);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The page URL needs the profile id, so nothing is loaded into the WebView until this
        // request answers.
        loadBabyProfile();
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        errorDialog = new AlertDialog.Builder(getActivity()).create();
        // Shown at once and dismissed by the WebViewClient when the page finishes, or by
        // FormulaFeedProfileListener when the profile request fails.
        pageLoadingDialog = ProgressDialog.show(getActivity(), "温馨提示", "页面加载中，请稍后..");
    }

    ProgressDialog pageLoadingDialog;
    AlertDialog errorDialog;

    @Override
    public void onDestroyView() {
        // Dialogs are attached to the activity window, so both are dismissed when the view is torn
        // down to avoid leaking them.
        if (pageLoadingDialog != null) pageLoadingDialog.dismiss();
        if (errorDialog != null) errorDialog.dismiss();
        super.onDestroyView();
    }

    /**
     * 请求宝宝信息
     */
    private void loadBabyProfile() {
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "PhoneQueryBabyArchivesInfo");
        map.put("userID", getLoginUserId());
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do",
                "babyProfile", null, map, profileListener, profileListener);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        // Hides six toolbar actions on this page; findItem returns null for an id the menu lacks,
        // so each id has to be present in the inflated menu.
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);
    }
}
