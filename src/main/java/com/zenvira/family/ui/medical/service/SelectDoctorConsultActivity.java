/*
 * Hosts two tabs in one frame, an expert list (AnswerFragment) and a consult list
 * (MedicalFragment), along with a search button and a back button. onCreate reads the logged-in
 * user id from stored settings and packs it into a shared arguments Bundle. It then binds the
 * views and opens the tab named by the intent's type extra. A tab switch replaces the frame's
 * fragment and changes which underline layout is visible. Each fragment is built once and reused.
 * onResume asks the user to log in whenever the stored user id is 0.
 */
package com.zenvira.family.ui.medical.service;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.ui.main.UserPointRecorder;
import com.zenvira.family.ui.main.home.SearchActivity;
import com.zenvira.family.ui.main.profile.answer.AnswerFragment;
import com.zenvira.family.ui.medical.MedicalFragment;
import com.zenvira.family.util.registry.StorageManager;

public class SelectDoctorConsultActivity extends AppCompatActivity implements View.OnClickListener {


    private TextView consultTab;
    private TextView experTab;
    private ImageView searchButton;
    private AnswerFragment experFragment;
    private MedicalFragment consultFragment;
    /**
     * Each switch begins a new transaction, and this field keeps only the latest one.
     */
    private FragmentTransaction transaction;
    private int userId;
    /**
     * One Bundle is handed to both fragments, so both see the same UserID.
     */
    private Bundle arguments;
    private LinearLayout expertLine;
    private LinearLayout consultLine;
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_doctor_consult);

        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // The value is 0 when no login user is stored, and onResume treats 0 as logged out.
        userId = systemSetting.getValue("loginUser", 0);

        // switchTab expects this to be "exper" or "consult".
        type = getIntent().getStringExtra("type");


        arguments = new Bundle();
        arguments.putInt("UserID", userId);
        bindViews();
        switchTab();

    }

    private void switchTab() {
        // type is dereferenced here, so the intent must carry the extra. Any other value adds no
        // fragment and leaves both underlines as the layout set them.
        if(type.equals("exper")) {
            expertLine.setVisibility(View.VISIBLE);
            consultLine.setVisibility(View.INVISIBLE);
            // The fragment is built on first use and kept, so returning to this tab reuses the
            // same instance, whose arguments are set only once.
            if (experFragment == null) {
                experFragment = new AnswerFragment();
                experFragment.setArguments(arguments);
            }
            transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment is in frameLayout and adds this one, and nothing
            // is added to the back stack.
            transaction.replace(R.id.frameLayout, experFragment);
            transaction.commit();
        } else if(type.equals("consult")) {
            consultLine.setVisibility(View.VISIBLE);
            expertLine.setVisibility(View.INVISIBLE);
            if (consultFragment == null) {
                consultFragment = new MedicalFragment();
                consultFragment.setArguments(arguments);
            }
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, consultFragment);
            transaction.commit();
        }
    }

    /**
     * This must run before switchTab, which uses expertLine and consultLine.
     */
    private void bindViews() {


        searchButton = (ImageView) findViewById(R.id.iv_search);
        searchButton.setOnClickListener(this);

        experTab = (TextView) findViewById(R.id.tv_exper);
        experTab.setOnClickListener(this);

        consultTab = (TextView) findViewById(R.id.tv_consult);
        consultTab.setOnClickListener(this);
        ImageButton backButton = (ImageButton) findViewById(R.id.bt_back);
        backButton.setOnClickListener(this);

        expertLine = (LinearLayout) findViewById(R.id.line1);
        consultLine = (LinearLayout) findViewById(R.id.line2);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Starts the Umeng analytics session for this screen, and onPause makes the matching call.
        MobclickAgent.onResume(this);
        // userId is read only in onCreate, so while it is 0 the login prompt appears again every
        // time this screen resumes.
        if (userId == 0) {
            new AlertDialog.Builder(this)
                    .setMessage("账号已过期，请重新登录，点击确定跳到登录页面")
                    .setPositiveButton("确定", new LoginDialogListener(this))
                    .show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_back:
                finish();
                break;
            // These are the same steps as the exper branch of switchTab, started here by a tap on
            // the tab.
            case R.id.tv_exper:
                expertLine.setVisibility(View.VISIBLE);
                consultLine.setVisibility(View.INVISIBLE);
                if (experFragment == null) {
                    experFragment = new AnswerFragment();
                    experFragment.setArguments(arguments);
                }
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, experFragment);
                transaction.commit();
                break;
            case R.id.tv_consult:
                consultLine.setVisibility(View.VISIBLE);
                expertLine.setVisibility(View.INVISIBLE);
                if (consultFragment == null) {
                    consultFragment = new MedicalFragment();
                    consultFragment.setArguments(arguments);

                }
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, consultFragment);
                transaction.commit();
                break;
            case R.id.iv_search:
                // Records an entry point with UserPointRecorder and then opens SearchActivity.
                UserPointRecorder.getInstance().setPoint("专家、咨询右侧的搜索").setAction("进入").submit();
                Intent intent = new Intent(this, SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

}
