/*
 * Account screen that shows the logged-in user's phone and asks the server for that user's baby
 * archive. onCreate takes the id that LoginActivity stored as loginUser and the UserProfile
 * registered under that id. onStart sends the PhoneQueryBabyArchivesInfo request, which
 * BabyInfoCallback answers.
 */
package com.zenvira.family.ui.account;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class MyAccountActivity extends BackActivity {
    TextView nickNameView;
    private int userId;
    private String phone;
    private TextView accountView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_my_account);
        setBackButtonEnabled(true);

        SystemSetting systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // Defaults to 0 when no login was saved, and the profile lookup below then uses the key
        // "0".
        this.userId = systemSetting.getValue("loginUser", 0);

        UserProfile userProfile = (UserProfile) StorageManager.getInstance().get(userId + "");
        phone = userProfile.getPhone();

        nickNameView = (TextView)findViewById(R.id.nick_name);
        accountView = (TextView)findViewById(R.id.account);
        accountView.setText("账号：" + phone);

        TextView modifyButton = (TextView)findViewById(R.id.bt_bianji);
        modifyButton.setOnClickListener(new NickNameClickListener(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the archive is requested again each time the screen becomes
        // visible, not only once.
        loadBabyProfile();
    }

    private void loadBabyProfile() {
        VolleyResponseListener callback = new BabyInfoCallback(this);

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneQueryBabyArchivesInfo");
        params.put("userID", userId + "");

        // A fresh callback is built for each request, and the tag babyProfile identifies these
        // requests in VolleyManager.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "babyProfile", null, params, callback, callback);
    }
}
