/*
 * Hosts the baby-profile steps. onCreate finds the logged-in user from stored settings, then
 * either starts a new BabyProfile for that user or rebuilds one from a JSON extra, and only after
 * that wires the pager and tabs. The step fragments reach the profile, the shared loading dialog
 * and the pager through the three getters, so all three must be set in onCreate before those
 * fragments are created.
 */
package com.zenvira.family.ui.baby;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.model.impl.babyProfile.BabyProfile;
import com.zenvira.family.model.impl.babyProfile.BabyProfileTemp;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.registry.StorageManager;

/**
 * 创建和浏览宝宝档案的容器界面
 * <br/>不同的View通过ViewPager切换
 */
public class BabyProfileActivity extends BackActivity {
    //加载动画对话框
    private ProgressDialog loadingDialog;
    //宝宝档案
    private BabyProfile babyProfile;
    //允许分步创建档案信息
    private ViewPager viewPager;

    /**
     * 获取加载动画对话框
     *
     * @return 加载动画对话框
     */
    public ProgressDialog getLoadingDialog() {
        // Created in onCreate and shared by every step page; onDestroy sets it to null only if it
        // was showing.
        return loadingDialog;
    }

    /**
     * 获取宝宝档案
     *
     * @return 宝宝档案
     */
    public BabyProfile getBabyProfile2() {
        return babyProfile;
    }

    /**
     * 获取ViewPager
     *
     * @return 如果存在返回ViewPager
     */
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baby_profile);
        setBackButtonEnabled(true);

        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        if (setting != null) {
            // A missing loginUser reads as 0, which skips the profile setup below and leaves
            // babyProfile null.
            int userId = setting.getValue("loginUser", 0);
            UserProfile userProfile = (UserProfile) StorageManager.getInstance().get(userId + "");
            //初始化宝宝档案
            if (userId > 0) {
                //新档案还是读取数据
                String json = null;
                if (getIntent() != null) {
                    json = getIntent().getStringExtra("Key");
                }
                // No "Key" extra means a new profile, whose telephone is copied from the
                // UserProfile stored under the user id's string form.
                if (json == null) {
                    babyProfile = new BabyProfile(userId);
                    babyProfile.getBaseInfo().setTelephone(userProfile.getPhone());
                } else {
                    BabyProfileTemp temp = GsonUtil.getInstance().fromJsonClass(BabyProfileTemp.class, json);
                    babyProfile = temp.getBabyProfile();
                }
            }
        }

        loadingDialog = DialogUtil.createProgressDialog(this, getString(R.string.loading_wait_tips));

        // The adapter is attached after babyProfile is set because each step fragment's onCreate
        // reads the profile through getBabyProfile2().
        BabyPagerAdapter adapter = new BabyPagerAdapter(getSupportFragmentManager());
        viewPager = (ViewPager) findViewById(R.id.babyViewPager);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            // With five pages, a limit of 4 keeps every other page alive from any position, so all
            // step fragments are created with the pager and keep their views.
            viewPager.setOffscreenPageLimit(4);
        }

        TabLayout tabLayout = (TabLayout) findViewById(R.id.bbprofile_tabs);
        if (tabLayout != null) {
            tabLayout.setupWithViewPager(viewPager);
        }

        TextView title = (TextView) findViewById(R.id.tv_title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing a dialog that is still showing before the activity goes avoids Android's
        // leaked-window error.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
