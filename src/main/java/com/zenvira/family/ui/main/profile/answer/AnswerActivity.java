/*
 * Hosts AnswerFragment in a frame layout, handing it the logged-in user ID as the UserID argument,
 * and reports resume and pause to Umeng analytics. Whenever the screen resumes with a user ID of
 * 0, it shows a dialog saying the account has expired and offering to go to the login page.
 * LoginDialogClickListener handles the dialog's confirm button.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.widget.FrameLayout;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.BaseFileUtil;
import com.zenvira.family.util.registry.StorageManager;

public class AnswerActivity extends BackActivity {

    private FrameLayout frameLayout;
    private String shareUrl = "http://share.example:8084/MobileHtml/gzh/FenXiangIndex.html";
    private String imageCachePath = BaseFileUtil.getInstance().getDirPath("ImageCache") + "/abc.png";
    private int userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doc_list_fenda);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
        setBackButtonEnabled(true);
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting"))
                .getValue("loginUser", 0);
        Log.d("userid",""+userId);
        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the earlier fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            Fragment fragment = new AnswerFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("UserID",userId);
            fragment.setArguments(bundle);
            getSupportFragmentManager().beginTransaction().addToBackStack(null).add(R.id.frameLayout, fragment).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // userId is read only in onCreate, so once it is 0 the prompt reappears every time this
        // activity resumes.
        if (userId==0){
            new AlertDialog.Builder(this).setMessage("账号已过期，请重新登录，点击确定跳到登录页面").setPositiveButton("确定", new LoginDialogClickListener(this)).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
