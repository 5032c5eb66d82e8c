/*
 * Phone-and-password login screen that can prefill credentials saved by an earlier login. onCreate
 * reads the shared SystemSetting and, when auto-login is on, the stored UserProfile. It then wires
 * the clear icons, focus listeners, text watchers and WeChat button, all helper classes in this
 * package that reach into the package-private fields. login() posts the credentials, and
 * LoginCallback answers through onLoginSuccess. onLoginSuccess stores the session with
 * saveLoginState and then opens MainActivity.
 */
package com.zenvira.family.ui.account;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.ui.account.register.RegisteredActivity;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.ui.main.emotion.EmotionHelper;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BackActivity implements View.OnClickListener {
    private TextView registerView;
    EditText passwordInput;
    EditText phoneInput;
    ProgressDialog loadingDialog;

    /**
     * Filled from the stored profile when auto-login is on; login() sends these values as the
     * request parameters.
     */
    String savedPhone;
    String savedPassword;

    VolleyResponseListener loginCallback;
    private UserProfile userProfile;
    private SystemSetting systemSetting;
    String savedPsw;

    private ImageView wxLoginView;
    ImageView cleanPhoneView;
    ImageView cleanPasswordView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_login);
        setBackButtonEnabled(true);

        EmotionHelper.init(this);

        cleanPhoneView = (ImageView)findViewById(R.id.clean_phone);
        cleanPasswordView = (ImageView)findViewById(R.id.clean_psw);

        cleanPhoneView.setOnClickListener(new ClearPhoneClickListener(this));
        cleanPasswordView.setOnClickListener(new ClearPasswordClickListener(this));

        loginCallback = new LoginCallback(this);

        // The cast assumes the registry holds a SystemSetting under this key.
        systemSetting = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        boolean isLogin = systemSetting.getValue("isAutoLogin", false);
        // Prefill happens only with auto-login on and a positive stored user id; otherwise
        // savedPhone and savedPassword stay null and both fields start empty.
        if (isLogin) {
            int userId = systemSetting.getValue("loginUser", 0);
            if (userId > 0) {
                // Profiles are registered under the user id as a string, the same key
                // saveLoginState writes; if none is registered, the Builder creates one for that
                // id.
                userProfile = ((UserProfile) StorageManager.getInstance().get("" + userId));
                if (userProfile == null) {
                    userProfile = new UserProfile.Builder(getApplicationContext(), userId + "").create();
                }

                savedPhone = userProfile.getPhone();
                savedPassword = userProfile.getPassword();
            }
        }

        loadingDialog = DialogUtil.createProgressDialog(this, "正在登陆，请稍后...");

        registerView = (TextView)findViewById(R.id.tv_register);
        phoneInput = (EditText)findViewById(R.id.et_login_username);
        passwordInput = (EditText)findViewById(R.id.et_login_pwd);

        wxLoginView = (ImageView)findViewById(R.id.wx_login);
        wxLoginView.setOnClickListener(new WeixinLoginClickListener(this));

        findViewById(R.id.tv_pwd).setOnClickListener(this);

        phoneInput.setText(savedPhone);
        passwordInput.setText(savedPassword);

        // Each clear icon is shown only while its own field has focus.
        passwordInput.setOnFocusChangeListener(new PasswordFocusListener(this));
        phoneInput.setOnFocusChangeListener(new PhoneFocusListener(this));

        phoneInput.addTextChangedListener(new PhoneTextWatcher(this));
        passwordInput.addTextChangedListener(new LoginTextWatcher(this));

        Button loginButton = (Button)findViewById(R.id.btn_login);

        if (registerView != null) {
            registerView.setOnClickListener(this);
        }

        if (loginButton != null) {
            loginButton.setOnClickListener(this);
        }
    }

    @Override public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pwd:
                // This screen stays in the back stack, so finishing ForgotPasswordActivity returns
                // here.
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
            case R.id.tv_register:
                openRegister();
                break;
            case R.id.btn_login:
                login();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The tag matches the one in login(); the dialog is dismissed so it does not outlive the
        // activity.
        VolleyManager.getInstance().cancelRequests("login");
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Checks only that both fields are non-empty; the phone format is not validated on this
     * screen. The loading dialog shown here is dismissed by LoginCallback on each outcome.
     */
    private void login() {
        String account = phoneInput.getText().toString();
        if (account.isEmpty()) {
            phoneInput.setError("用户名不能为空");
            return;
        }

        String password = passwordInput.getText().toString();
        if (password.isEmpty()) {
            passwordInput.setError("密码不能为空");
            return;
        }

        loadingDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneLogin");
        // savedPhone and savedPassword follow the input fields (PhoneTextWatcher, LoginTextWatcher)
        params.put("phone", savedPhone);
        params.put("password", savedPassword);

        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "login", null, params, loginCallback,
                loginCallback);
    }

    /**
     * LoginCallback calls this with success true, which becomes the stored auto-login flag.
     * Sign-in is reported to the analytics SDK with the id as text, so 42 becomes "42".
     */
    final void onLoginSuccess(int ID, String UserName, String Phone, String UserPass, String UserToken, boolean success) {
        saveLoginState(ID, UserName, Phone, UserPass, UserToken, success);
        MobclickAgent.onProfileSignIn("" + ID);
        goToMain();
    }

    private void openRegister() {
        Intent intent = new Intent(this, RegisteredActivity.class);
        intent.putExtra("weixin", "notweixin");
        startActivity(intent);
    }

    private void goToMain() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so pressing back in MainActivity does not return
        // here.
        finish();
    }

    /**
     * loginUser is the id that onCreate and MyAccountActivity read later. isLogout is reset to
     * false on each login. A new UserProfile replaces any profile stored under the same id key.
     */
    private void saveLoginState(int id, String name, String phone, String password, String token, boolean isLogin) {
        systemSetting.setValue("loginUser", id);
        systemSetting.setValue("isAutoLogin", isLogin);
        systemSetting.setValue("isLogout", false);

        if (savedPsw != null && savedPsw.length() > 0) {
            // psw is written only when savedPsw holds text; otherwise the previously stored value
            // is left as it was.
            systemSetting.setValue("psw", savedPsw);
        }

        systemSetting.setValue("phone", phone);

        UserProfile userProfile = new UserProfile.Builder(getApplicationContext(), id + "").create();

        userProfile.setUserId(id);
        userProfile.setToken(token);
        userProfile.setUserName(name);
        userProfile.setPhone(phone);
        userProfile.setPassword(password);

        StorageManager.getInstance().put(id + "", userProfile);

        VolleyManager.getInstance().setToken(token);
    }
}
