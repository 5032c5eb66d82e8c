/*
 * Hosts two tabs in one frame, NewsTabFragment and TalkListFragment, each with an underline view
 * that is shown for the active tab. Both fragments are made lazily on first use, get the same
 * arguments bundle carrying the stored login user id, and are kept in fields so that switching
 * back reuses the instance. onCreate opens the first tab through showTab, and later switches go
 * through onClick, which repeats the same steps without touching tab. Resume and pause are
 * reported to the analytics agent, and a user id of 0 brings up the expired-login dialog on every
 * resume.
 */
package com.zenvira.family.ui.main.news;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.registry.StorageManager;

public class SelectNewsActivity extends AppCompatActivity implements View.OnClickListener{

    private TextView experTab;
    private TextView consultTab;
    private LinearLayout experLine;
    private LinearLayout consultLine;

    private NewsTabFragment experFragment;
    private TalkListFragment consultFragment;

    private FragmentTransaction transaction;
    private Bundle args;
    private int userId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_news);
        // 0 when no user is stored. It goes into args as UserID and is checked again in onResume.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        // The tab field is declared below. It is set only here, so showTab takes the first branch.
        tab="exper";
        args=new Bundle();
        args.putInt("UserID",userId);
        initViews();
        showTab();
    }
    private String tab;
    private void showTab(){
        if (tab.equals("exper")){
            experLine.setVisibility(View.VISIBLE);
            consultLine.setVisibility(View.INVISIBLE);
            if (experFragment==null){
                experFragment = new NewsTabFragment();
                experFragment.setArguments(args);
            }
            // replace removes whatever fragment is in the frame and adds this one. A transaction
            // is committed each time, even when the tab is already showing.
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout,experFragment);
            transaction.commit();
        }else if(tab.equals("consult")){
            consultLine.setVisibility(View.VISIBLE);
            experLine.setVisibility(View.INVISIBLE);
            if (consultFragment==null){
                consultFragment = new TalkListFragment();
                consultFragment.setArguments(args);
            }
            transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout,consultFragment);
            transaction.commit();
        }

    }
    private void initViews(){
        experTab=(TextView)findViewById(R.id.tv_exper);
        experTab.setOnClickListener(this);
        consultTab=(TextView)findViewById(R.id.tv_consult);
        consultTab.setOnClickListener(this);
        ImageButton bt_back = (ImageButton) findViewById(R.id.bt_back);
        bt_back.setOnClickListener(this);
         // INVISIBLE rather than GONE keeps the hidden underline's space, so the tab row does not
         // shift when switching.
         experLine = (LinearLayout) findViewById(R.id.line1);
         consultLine = (LinearLayout) findViewById(R.id.line2);

    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The check runs on every resume, so coming back with no stored user shows the dialog
        // again.
        if (userId ==0){
            new AlertDialog.Builder(this).setMessage("账号已过期，请重新登录，点击确定跳到登录页面").setPositiveButton("确定", new SelectNewsLoginListener(this)).show();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * Tapping tv_consult the first time creates TalkListFragment with args, and a later tap
     * replaces the frame with that same instance. bt_back just finishes the activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_exper:
                experLine.setVisibility(View.VISIBLE);
                consultLine.setVisibility(View.INVISIBLE);
                if (experFragment==null){
                    experFragment = new NewsTabFragment();
                    experFragment.setArguments(args);
                }
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout,experFragment);
                transaction.commit();
                break;
            case R.id.tv_consult:
                consultLine.setVisibility(View.VISIBLE);
                experLine.setVisibility(View.INVISIBLE);
                if (consultFragment==null){
                    consultFragment=new TalkListFragment();
                    consultFragment.setArguments(args);
                }
                transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout,consultFragment);
                transaction.commit();
                break;
            case R.id.bt_back:
                finish();
                break;
        }
    }

}
