/*
 * Screen where the logged-in user changes their account password. onCreateView reads the login
 * user id from the stored SystemSetting and loads the cached UserProfile, whose phone number and
 * password hash drive validation. onClick checks the old password against that hash, then the new
 * and confirm fields in turn, and stops at the first failure with a field error or toast. Only
 * when every check passes does submitPassword send the request tagged "modifypassword", whose
 * reply goes to ModifyAccountPasswordCallback; onDestroyView cancels requests with that tag.
 */
package com.zenvira.family.ui.main.profile.security;

import android.graphics.Color;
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
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.AesUtil;
import com.zenvira.family.util.Md5Util;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class ModifyAccountPasswordFragment extends BaseFragment
    implements View.OnClickListener {

  private int userId;
  /**
   * Prefixed to each password before encryption and hashing, so the same password gives different
   * hashes for different phone numbers.
   */
  private String phone;
  private EditText etOldPassword;
  private EditText etNewPassword;
  private EditText etConfirmPassword;
  /**
   * Package-private so the callback can write the new password hash here after a successful
   * change.
   */
  UserProfile userProfile;
  /**
   * Set in submitPassword and read by the callback on success.
   */
  String encryptedNewPassword;

  private StatusResponseHandler callback;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
    }
    callback = new ModifyAccountPasswordCallback(this);
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_modify_password, container, false);
    EmotionHelper.applyWhiteTheme(getActivity());
    getActivity().findViewById(R.id.toolbar_back).setBackgroundColor(Color.parseColor("#ffffff"));

    etOldPassword = (EditText) view.findViewById(R.id.ed_modify_password);
    etNewPassword = (EditText) view.findViewById(R.id.ed_new_password);
    etConfirmPassword = (EditText) view.findViewById(R.id.ed_confirm_password);

    Button btnCommit = (Button) view.findViewById(R.id.eva_bt_commit);

    // The user id falls back to 0 when "loginUser" is unset, and the profile is stored under the
    // id as a string, so user 42 is looked up under "42".
    int loginId =
        ((SystemSetting) StorageManager.getInstance().get("System_Setting")).getValue(
            "loginUser", 0);
    userId = loginId;
   userProfile  = (UserProfile) StorageManager.getInstance().get("" + loginId);
    phone = userProfile.getPhone();

    if (btnCommit != null) {
      btnCommit.setOnClickListener(this);
    }
    return view;
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.eva_bt_commit:
        String oldPassword = etOldPassword.getText().toString();
        // An empty old password gets a field error and skips the hash comparison.
        if (TextUtils.isEmpty(oldPassword)){
          etOldPassword.setError("请输入原密码");
        // The stored password is the md5 of the encrypted phone number plus password
        }else if (!Md5Util.md5(AesUtil.encrypt(phone + oldPassword))
                .equals(userProfile.getPassword()) && !TextUtils.isEmpty(oldPassword)){
          // Reached when the hash of phone plus old password differs from the profile's stored
          // hash, so nothing is sent.
          Toast.makeText(getActivity(), "原密码输入有误，请重新输入", Toast.LENGTH_LONG).show();
        }else {
          String newPassword = etNewPassword.getText().toString();
          if (TextUtils.isEmpty(newPassword)) {
            etNewPassword.setError("请输入新密码");
          } else if (newPassword.length() < 6) {
            // Only the 6-character minimum is enforced here, so a 5-character password such as
            // "abc12" stops at this branch.
            Toast.makeText(getActivity(), "新密码长度应为6-20的数字或字母", Toast.LENGTH_LONG).show();
          } else if (newPassword.equals(oldPassword)){
            // A new password equal to the old one is rejected before the confirm field is read.
            Toast.makeText(getActivity(), "新密码与原密码相同，请重新输入", Toast.LENGTH_LONG).show();
          } else {
            String confirmPassword = etConfirmPassword.getText().toString();
            if (TextUtils.isEmpty(confirmPassword)){
              etConfirmPassword.setError("请输入确认密码");
            }else if (confirmPassword.length() < 6){
              Toast.makeText(getActivity(), "确定密码长度应为6-20的数字或字母", Toast.LENGTH_LONG).show();
            }else if (!confirmPassword.equals(newPassword)){
              // String equals makes the comparison exact and case-sensitive.
              Toast.makeText(getActivity(), "新密码与确认密码不一致，请重新输入", Toast.LENGTH_LONG).show();
            } else {
              submitPassword(oldPassword, newPassword);
            }
          }
        }


        break;
    }
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    // Cancels any pending request sent under the "modifypassword" tag that submitPassword uses.
    VolleyManager.getInstance().cancelRequests("modifypassword");
  }


  private void submitPassword(String oldPassword, String newPassword) {
    Map<String, String> params = new HashMap<>();
    params.put("ActionName", "EditPass");
    params.put("UserID", "" + userId);
    // The old password is sent in the same MD5-of-AES form as the stored hash.
    params.put("PassWord", Md5Util.md5(AesUtil.encrypt(phone + oldPassword)));
    // Kept in a field before the request goes out, so the callback can store it in the profile on
    // success.
    encryptedNewPassword = Md5Util.md5(AesUtil.encrypt(phone + newPassword)) ;
    params.put("NPassWord", encryptedNewPassword);
    // The same handler is passed twice, serving as both the response listener and the error
    // listener.
    VolleyManager.getInstance()
        .sendRequest("https://service.example/Mobile/Mobile.do", "modifypassword", null, params, callback,
            callback);
  }
}
