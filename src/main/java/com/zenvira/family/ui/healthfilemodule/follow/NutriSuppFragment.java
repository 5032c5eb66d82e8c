/*
 * Shows one of three nutrition-supplement pages in a WebView, chosen with three buttons.
 * selectedType holds the choice; it starts as null, which is treated like "dad". Each click sets
 * it, restyles the buttons, opens a new loading dialog through updateButtons and sends a fresh
 * baby-profile request. NutriSuppProfileListener turns selectedType into a page URL with the
 * profile id and loads it with NutriSuppWebViewClient, which closes the dialog when the page
 * finishes. Listener and client reach webView, selectedType and both dialogs through
 * package-private fields.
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
import android.widget.Button;

import com.zenvira.family.R;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;

import java.util.HashMap;
import java.util.Map;

/**
 * A simple {@link Fragment} subclass.
 */
public class NutriSuppFragment extends BaseHealthFileFragment implements View.OnClickListener {

    private Menu menu;
    private StatusResponseHandler profileListener;

    private Button dadButton;
    private Button gaiButton;
    private Button tieButton;
    WebView webView;

    public NutriSuppFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before onCreateView, since initViews sends the first profile request with it.
        profileListener = new NutriSuppProfileListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nutri_supp, container, false);
        initViews(view);
        return view;
    }

    public void initViews(View view) {
        dadButton = (Button) view.findViewById(R.id.btn_dad);
        gaiButton = (Button) view.findViewById(R.id.btn_gai);
        tieButton = (Button) view.findViewById(R.id.btn_tie);
        webView = (WebView) view.findViewById(R.id.wv_breast_feeding_curve);
        // The fragment handles all three buttons itself and tells them apart by view id in
        // onClick.
        dadButton.setOnClickListener(this);
        gaiButton.setOnClickListener(this);
        tieButton.setOnClickListener(this);
        //initwebview
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setInitialScale(120);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        // This is the first request; selectedType is still null here, so the listener loads the
        // default page.
        loadBabyProfile();
        // Shows the loading dialog that NutriSuppWebViewClient dismisses when the page finishes, or
        // NutriSuppProfileListener when the profile request fails.
        updateButtons();
    }

    /**
     * Set only by onClick, to "dad", "gai" or "tie". The listener reads it when the profile reply
     * arrives, so a click made before that reply changes which page the reply loads.
     */
    String selectedType = null;

    // 选择类型点击事件处理
    @Override
    public void onClick(View view) {
        // Each case runs the same three steps: remember the type, restyle and show a dialog, then
        // ask for the profile again, because the page URL is built only in the profile listener.
        // Other view ids do nothing.
        switch (view.getId()) {
            case R.id.btn_dad:
                selectedType = "dad";
                updateButtons();
                loadBabyProfile();
                break;
            case R.id.btn_gai:
                selectedType = "gai";
                updateButtons();
                loadBabyProfile();
                break;
            case R.id.btn_tie:
                selectedType = "tie";
                updateButtons();
                loadBabyProfile();
                break;
        }
    }

    // 更新按钮颜色
    public void updateButtons() {
        // With no choice yet, the dad button gets the selected look, which matches the page the
        // listener loads for a null type.
        if (selectedType == null) {
            dadButton.setTextColor(getResources().getColor(R.color.white));
            gaiButton.setTextColor(getResources().getColor(R.color.text_color));
            tieButton.setTextColor(getResources().getColor(R.color.text_color));
            dadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_edit));
            gaiButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_cancel));
            tieButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_cancel));
            //页面提示框
            showLoadingDialog();

        } else {
            // The selected button gets white text on bt_edit and the other two get text_color on
            // bt_cancel; a string other than these three matches no case and shows no dialog.
            switch(selectedType) {
                case "dad":
                    dadButton.setTextColor(getResources().getColor(R.color.white));
                    gaiButton.setTextColor(getResources().getColor(R.color.text_color));
                    tieButton.setTextColor(getResources().getColor(R.color.text_color));
                    dadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_edit));
                    gaiButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_cancel));
                    tieButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_cancel));
                    //页面提示框
                    showLoadingDialog();
                    break;
                case "gai":
                    dadButton.setTextColor(getResources().getColor(R.color.text_color));
                    gaiButton.setTextColor(getResources().getColor(R.color.white));
                    tieButton.setTextColor(getResources().getColor(R.color.text_color));
                    dadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_cancel));
                    gaiButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_edit));
                    tieButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_cancel));
                    //页面提示框
                    showLoadingDialog();
                    break;
                case "tie":
                    dadButton.setTextColor(getResources().getColor(R.color.text_color));
                    gaiButton.setTextColor(getResources().getColor(R.color.text_color));
                    tieButton.setTextColor(getResources().getColor(R.color.white));
                    dadButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_cancel));
                    gaiButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_cancel));
                    tieButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bt_edit));
                    //页面提示框
                    showLoadingDialog();
                    break;
            }
        }
    }

    /**
     * Replaced on each showLoadingDialog call; the listener and web client act on whichever
     * instances are current.
     */
    ProgressDialog pageLoadingDialog;
    AlertDialog errorDialog;
    /**
     * 页面提示框
     */
    private void showLoadingDialog(){
        // Creates a fresh errorDialog and a ProgressDialog that shows at once; the scroll bar
        // style is set here as well, so it is reapplied on every selection.
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        errorDialog = new AlertDialog.Builder(getActivity()).create();
        pageLoadingDialog = ProgressDialog.show(getActivity(), "温馨提示", "页面加载中，请稍后..");
    }

    /**
     * 请求宝宝信息
     */
    private void loadBabyProfile() {
        // The query is the same on every call; only selectedType, read later by the listener,
        // decides which page loads.
        Map<String, String> map = new HashMap<>();
        map.put("ActionName", "PhoneQueryBabyArchivesInfo");
        map.put("userID", getLoginUserId());
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "babyProfile", null, map, profileListener, profileListener);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        this.menu = menu;
        // Hides six toolbar actions; each id has to be in the inflated menu, since findItem
        // returns null otherwise.
        menu.findItem(R.id.action_get_add).setVisible(false);
        menu.findItem(R.id.action_personal_sq).setVisible(false);
        menu.findItem(R.id.action_upload_medical_records).setVisible(false);
        menu.findItem(R.id.action_text_upload_check_files).setVisible(false);
        menu.findItem(R.id.action_add_chart).setVisible(false);
        menu.findItem(R.id.action_add_picture).setVisible(false);
    }
}
