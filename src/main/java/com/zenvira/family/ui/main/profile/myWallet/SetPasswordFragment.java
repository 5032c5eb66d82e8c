/*
 * Lets the user set a wallet payment password. onCreate builds the SetPasswordCallback, and
 * onCreateView reads the logged-in user id and wires the two inputs and the confirm button. A
 * click runs verifyInput, which checks both fields and then sends the user id and the MD5 of the
 * password through VolleyManager. The shared callback handles the reply.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.util.Md5Util;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 钱包设置支付密码<br>
 */
public class SetPasswordFragment extends BaseFragment {
    // 用户ID
    private int userId;

    // 请求回调
    private StatusResponseHandler callback;

    EditText newPasswordInput;
    EditText confirmPasswordInput;

    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        callback = new SetPasswordCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The id comes from the loginUser value of the stored System_Setting entry and is read
        // again on each view creation. submitPassword sends it later as text.
        userId = ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue("loginUser", 0);
        View view = inflater.inflate(R.layout.fragment_wallet_setpass, container, false);
        // 获取密码
        newPasswordInput = (EditText) view.findViewById(R.id.wallet_news_password);
        // 获取确认密码
        confirmPasswordInput = (EditText) view.findViewById(R.id.wallet_confirm_password);
        // 确认按钮
        view.findViewById(R.id.wallet_bt_commit).setOnClickListener(new SetPasswordClickListener(this));
        return view;
    }

    // 输入验证
    void verifyInput(View view) {
        // The checks run in order and stop at the first failure, setting the error on that field:
        // empty new password, new password under 6 characters, empty confirmation, confirmation
        // under 6, then a mismatch. For example, "12345" stops at the length check and nothing is
        // sent.
        final String newPass = newPasswordInput.getText().toString();
        if (newPass.isEmpty()) {
            newPasswordInput.setError("请输入密码");
            return;
        }
        if (newPass.length() < 6) {
            newPasswordInput.setError("请输入6-20位的密码");
            return;
        }
        final String confirmPass = confirmPasswordInput.getText().toString();
        if (confirmPass.isEmpty()) {
            confirmPasswordInput.setError("请输入确认密码");
            return;
        }
        if (confirmPass.length() < 6) {
            confirmPasswordInput.setError("请输入6-20位的密码");
            return;
        }
        if (!newPass.equals(confirmPass)) {
            confirmPasswordInput.setError("两次输入的密码不相同，请再确认密码");
            return;
        }
        // Both strings are equal at this point, so either one could be submitted.
        submitPassword(confirmPass);
    }

    // 提交设置
    private void submitPassword(String password) {
        Map<String, String> json = new HashMap<>();
        json.put("ActionName", "SetPassByMyWallet");
        json.put("userid", userId + "");
        // Only the Md5Util hash of the password goes into the request map, never the entered text
        // itself.
        json.put("pass", Md5Util.md5(password));
        // The same callback is passed as both the response and error listener.
        VolleyManager.getInstance().sendRequest("https://app.example/Mobile/Mobile.do", "babyProfile", null, json, callback, callback);
    }
}
