/*
 * Lets the logged-in user change their password. When the view is built, it reads the login user
 * id from system settings and loads that user's profile to get the phone number. A click on the
 * commit button checks the three fields in a fixed order and stops at the first problem, showing
 * either a field error or a toast. When every check passes, updatePassword sends the old and new
 * passwords as MD5 hashes, and ModifyPasswordCallback updates the cached profile on success.
 * Requests sent under the modifypassword tag are cancelled when the view is destroyed.
 */
package com.zenvira.family.ui.main.profile.security;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.util.AesUtil;
import com.zenvira.family.util.Md5Util;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordFragment extends BaseFragment implements View.OnClickListener {

    private EditText oldPasswordEdit;
    private EditText newPasswordEdit;
    private EditText confirmPasswordEdit;
    /**
     * Created once in onCreate and reused for every submit, this object acts as both the success
     * listener and the error listener.
     */
    private StatusResponseHandler callback;
    /**
     * Set to the MD5 of the new password just before sending, and read by the callback on success.
     */
    String newPassword;
    /**
     * The cached profile from storage, into which the callback writes the new hash.
     */
    UserProfile userProfile;
    private int userId;
    private String phone;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) ;
        callback = new ModifyPasswordCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_modify_password, container, false);
        oldPasswordEdit = (EditText) contentView.findViewById(R.id.ed_modify_password);
        newPasswordEdit = (EditText) contentView.findViewById(R.id.ed_new_password);
        confirmPasswordEdit = (EditText) contentView.findViewById(R.id.ed_confirm_password);
        Button commitButton = (Button) contentView.findViewById(R.id.eva_bt_commit);
        SystemSetting setting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        userId = setting.getValue("loginUser", 0);//默认存储用户的id是0
        // The profile is keyed by the id in decimal form, so user 42 is looked up under "42".
        userProfile = (UserProfile) StorageManager.getInstance().get(userId + "");
        // A missing profile would throw here, before the commit button is wired.
        phone = userProfile.getPhone();
        if (commitButton != null) {
            commitButton.setOnClickListener(this);
        }
        return contentView;
    }

    @Override
    public void onClick(View v) {

        // Only the commit button registers this listener.
        switch (v.getId()) {
            case R.id.eva_bt_commit: {
                String oldPassword = oldPasswordEdit.getText().toString();
                // Each failed check breaks out of the switch, so no request is sent and the later
                // checks are skipped.
                if (TextUtils.isEmpty(oldPassword)) {
                    oldPasswordEdit.setError("请输入原密码");
                    break;
                }
                String newPassword = newPasswordEdit.getText().toString();
                if (TextUtils.isEmpty(newPassword)) {
                    newPasswordEdit.setError("请输入新密码");
                    break;
                }
                // New passwords shorter than 6 characters stop here: "abc12" fails and "abc123"
                // passes on.
                if (newPassword.length() < 6) {
                    Toast.makeText(getActivity(), "新密码长度应为6-20的数字或字母", Toast.LENGTH_LONG).show();
                    break;
                }
                // The old and new passwords are compared as plain text, before any hashing.
                if (newPassword.equals(oldPassword)) {
                    Toast.makeText(getActivity(), "新密码与原密码相同，请重新输入", Toast.LENGTH_LONG).show();
                    break;
                }
                String confirm = confirmPasswordEdit.getText().toString();
                if (TextUtils.isEmpty(confirm)) {
                    confirmPasswordEdit.setError("请输入确认密码");
                    break;
                }
                if (confirm.length() < 6) {
                    Toast.makeText(getActivity(), "确定密码长度应为6-20的数字或字母", Toast.LENGTH_LONG).show();
                    break;
                }
                // Because the new password has already passed the length check, a confirm value
                // equal to it passes too, so this check catches mistyped confirmations.
                if (!confirm.equals(newPassword)) {
                    Toast.makeText(getActivity(), "新密码与确认密码不一致，请重新输入", Toast.LENGTH_LONG).show();
                    break;
                }
                updatePassword(oldPassword, newPassword);
                break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //程序被销毁时清空请求
        VolleyManager.getInstance().cancelRequests("modifypassword");

    }

    private void updatePassword(String oldPassword, String newPassword) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "UpdatePassByMyWallet");
        // The id is sent as a decimal string, so 42 becomes "42".
        params.put("userid", userId + "");
        // the encrypted value is not used; the server gets the MD5 of the plain password
        AesUtil.encrypt(phone + oldPassword);
        params.put("oldPass", Md5Util.md5(oldPassword));
        AesUtil.encrypt(phone + newPassword);
        // The parameter shadows the field, so this.newPassword is assigned explicitly to give the
        // success callback the same hash that is sent.
        this.newPassword = Md5Util.md5(newPassword);
        params.put("newPass", this.newPassword);
        // The same hash fills both new-password fields, since the confirm match was already
        // checked on the device.
        params.put("newPassAgain", this.newPassword);//确认密码
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "modifypassword", null, params, callback, callback);
    }

}
