/*
 * Shows a consultation conversation screen whose header is filled from the static values in
 * ConsultInfo, then wires its buttons. onCreate sets the layout first, because fillViews and
 * setListeners look up views in it and would get null otherwise. Both back buttons close the
 * screen and the appointment icon opens SubActivity. On destroy, ConsultManager's state is set to
 * 0, so whatever reads that state next sees the reset value.
 */
package com.zenvira.family.rongim.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.rongim.consult.ConsultInfo;
import com.zenvira.family.rongim.consult.manager.ConsultManager;
import com.zenvira.family.ui.main.news.appointment.SubActivity;

/**
 * 融云 在线咨询会话界面
 */
public class ConversionActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only asks the runtime to collect garbage; nothing below depends on it having run.
        System.gc();
        setContentView(R.layout.rong_conversion_activity);
        fillViews();
        initData();
        setListeners();
    }

    /**
     * 填充视图
     */
    public void fillViews() {
        // Values are read once per creation, so later changes to ConsultInfo do not show until the
        // screen is recreated. A gender of 1 picks the man icon; every other value, including 0,
        // picks the girl icon.
        int sex = ConsultInfo.getGender();
        int age = ConsultInfo.getAge();
        String name = ConsultInfo.getName();
        String diagnosis = ConsultInfo.getDiagnosis();

        findViewById(R.id.iv_top_bar_back).setVisibility(View.VISIBLE);
        ((TextView) findViewById(R.id.tv_top_bar_title)).setText(
                ConsultInfo.isOnlineConsult() ? R.string.online_consult : R.string.contact_assistant);
        ((TextView) findViewById(R.id.tv_name_detail)).setText(name);
        ((TextView) findViewById(R.id.tv_name_detail_1)).setText(name);
        ((TextView) findViewById(R.id.tv_info_age)).setText(getString(R.string.age_, String.valueOf(age)) );
        ((TextView) findViewById(R.id.tv_info_diagnosis)).setText(diagnosis);
        ((ImageView) findViewById(R.id.iv_info_gender))
                .setImageResource(sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_girl);

        ((TextView) findViewById(R.id.tv_age)).setText(getString(R.string.age_, String.valueOf(age)));
        ((ImageView) findViewById(R.id.iv_gender))
                .setImageResource(sex == 1 ? R.mipmap.icon_man : R.mipmap.icon_girl);
        ((TextView) findViewById(R.id.tv_referral_diagnosis_results)).setText(diagnosis);
        // The top panel shows for a referral or an online consult and is GONE otherwise. The title
        // above uses the same online flag to choose between online consult and contact assistant.
        findViewById(R.id.top).setVisibility(
                ConsultInfo.isReferral() || ConsultInfo.isOnlineConsult() ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化数据
     */
    public void initData() {

    }

    /**
     * 设置监听器
     */
    public void setListeners() {
        // All three views route to onClick below, which tells them apart by view id.
        findViewById(R.id.iv_top_bar_back).setOnClickListener(this);
        findViewById(R.id.iv_top_bar_info_back).setOnClickListener(this);
        findViewById(R.id.iv_appointment).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle b = new Bundle();
        Intent it = null;
        switch (v.getId()){
            case R.id.iv_top_bar_back:
            // Falls through, so both back views just finish this activity.
            case R.id.iv_top_bar_info_back:
                finish();
                break;
            case R.id.iv_appointment:
                it = new Intent(this, SubActivity.class);
                // SubActivity receives fragment id 2 (the appointment success page) in a new Bundle
                // on every tap.
                b.putInt(SubActivity.EXTRA_FRAGMENT_ID, 2);
                it.putExtras(b);
                startActivity(it);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // reset the consult state when leaving the conversation
        ConsultManager.getInstance().setState(0);
    }

}
