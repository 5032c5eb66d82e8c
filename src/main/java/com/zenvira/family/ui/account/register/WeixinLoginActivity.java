/*
 * Completes a WeChat login. The authorization code from the launching intent is posted to the
 * server at once. WxLoginCallback then either calls onLoginSuccess or swaps in SelectBindFragment.
 * A successful login saves the session in SystemSetting, in a per-user UserProfile and in
 * VolleyManager, reports the sign-in to analytics, and then opens MainActivity and finishes.
 */
package com.zenvira.family.ui.account.register;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class WeixinLoginActivity extends BackActivity{

    private VolleyResponseListener loginCallback;
    private String authCode;
    private String tag = "WeixinLoginActivity";
    private SystemSetting settings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weixin_login);
        // StorageManager must already hold this entry, because saveSession writes into it.
        settings = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        authCode = getIntent().getStringExtra("code");
        Log.e(tag, "Login code received");
        // The request is sent on every onCreate, including a recreation, because
        // savedInstanceState is not checked.
        requestWxLogin(authCode);
    }

    private void requestWxLogin(String authCode) {
        // The callback holds this activity and stays in a field while the request runs.
        loginCallback = new WxLoginCallback(this);
        Map<String,String> params = new HashMap<>();
        params.put("ActionName","Login");
        params.put("code",authCode);
        VolleyManager.getInstance().sendRequest("https://www.health-portal.example/MobileHtml/gzh/fenda/getappwxapi/", "Login"
                ,null,params,loginCallback, loginCallback);
    }

    public void onLoginSuccess(int userId, String mobilePhone, String token, boolean isAuto){
        saveSession(userId,mobilePhone,token,isAuto);
        MobclickAgent.onProfileSignIn(userId+"");
        Log.e("TAG","TOMAIN");
        goToMain();
    }
    private void goToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the login screen, so Back from MainActivity doesn't return to it.
        finish();
    }

    /**
     * 保存登录的账号信息。
     *
     * @param userId 用户ID
     */
    private void saveSession(int userId, String mobilePhone, String token, boolean isAuto) {
        settings.setValue("loginUser", userId);
        settings.setValue("isAutoLogin", isAuto);
        settings.setValue("isLogout", false);
        settings.setValue("phone",mobilePhone);
        UserProfile userProfile = new UserProfile.Builder(getApplicationContext(), String.valueOf(userId)).create();
        userProfile.setUserId(userId);
        userProfile.setToken(token);
        userProfile.setPhone(mobilePhone);
        // The profile is stored under the user ID as text, so user 7 goes under "7".
        StorageManager.getInstance().put(String.valueOf(userId), userProfile);
        VolleyManager.getInstance().setToken(token);
    }
}
