/*
 * Registration form that validates a phone number, requests an SMS code and submits phone, code
 * and password to the Mobile.do endpoint. Clicks go through onClick, which checks the inputs and
 * hands off to sendVerifyCode or registerAccount. Responses come back to SendCodeListener and
 * RegisterListener, which read package-private fields such as loadingDialog, sendCodeButton,
 * countDownTimer and loginSource. After registration, RegisterListener either calls login(), whose
 * LoginListener calls saveSession, or offers binding, depending on loginSource. Every request
 * carries a tag ("vCode", "regAccount", "login") so it can be cancelled when the view is
 * destroyed.
 */
package com.zenvira.family.ui.account.register;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.fragment.BaseFragment;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.util.AesUtil;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.Md5Util;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户注册
 */

public class RegisterFragment extends BaseFragment implements View.OnClickListener {

    /**
     * 注册模块Title
     */
    private TextView titleView;

    /**
     * 返回登陆
     */
    private TextView backToLoginView;

    /**
     * 输入的手机号码
     */
    EditText phoneInput;

    /**
     * 验证码的输入框
     */
    private EditText smsCodeInput;

    /**
     * 密码输入框
     */
    private EditText passwordInput;

    /**
     * 密码确认输入框
     */
    private EditText passwordConfirmInput;

    /**
     * 发送验证码的按钮
     */
    TextView sendCodeButton;

    /**
     * 对话框
     */
    ProgressDialog loadingDialog;

    /**
     * Handler for the SMS-code request; RegisterListener and SendCodeListener also call
     * getErrorResponseMessage through it.
     */
    StatusResponseHandler vCodeListener;
    private StatusResponseHandler registerListener;
    /**
     * Created only in login(), so it stays null until a registration has succeeded.
     */
    StatusResponseHandler loginListener;
    /**
     * Set and started in onClick right before the code request, so the send-code callbacks that
     * cancel it find it non-null unless onDestroy has cleared it.
     */
    SendCodeTimer countDownTimer;
    String typedPhone;

    /**
     * phoneNumber and encryptedPassword are filled by registerAccount and reused unchanged by
     * login().
     */
    private String phoneNumber;
    private String encryptedPassword;
    /**
     * The unencrypted password from the last submit; saveSession stores it under "psw", and
     * BindDialogListener passes it on as "pwd".
     */
    String plainPassword;
    /**
     * Either "notweixin" or whatever the "weixin" argument held; RegisterListener branches on it
     * after a successful registration.
     */
    String loginSource;
    String uuid;
    /**
     * Argument bundle that BindDialogListener rebuilds for BindWxFragment.
     */
    Bundle fragmentArgs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the source defaults to "notweixin". With arguments it takes the
        // "weixin" value, which is null if that key is missing, and RegisterListener then takes
        // neither branch.
        if(getArguments() != null){
            loginSource = getArguments().getString("weixin");
            uuid = getArguments().getString("uuid");
        }else{
            loginSource = "notweixin";
        }
        Log.e("weixin",loginSource);
        // The handlers are built once per fragment instance in onCreate, not per view.
        vCodeListener = new SendCodeListener(this);
        registerListener = new RegisterListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_reg_edit, container, false);
        // The loading dialog is rebuilt with each view, and its cancel button goes to
        // LoadingCancelListener.
        loadingDialog = DialogUtil.createProgressDialogWithButton(getActivity(),
                getString(R.string.loading_wait_tips), getString(R.string.loading_cancel), new LoadingCancelListener(this));
        // 获取手机号码
        phoneInput = (EditText) rootView.findViewById(R.id.et_regist_username);
        phoneInput.setOnFocusChangeListener(new RegisterPhoneFocusListener(this));
        // 用户注册
        titleView = (TextView) rootView.findViewById(R.id.title);
        titleView.setText("注册");

        // 验证码
        smsCodeInput = (EditText)rootView.findViewById(R.id.et_reg_userpwd);
        // 获取密码
        passwordInput = (EditText) rootView.findViewById(R.id.reg_pwd);
        // 确认密码
        passwordConfirmInput = (EditText) rootView.findViewById(R.id.reg_pwd_confirm);

        // 返回登陆
        backToLoginView = (TextView) rootView.findViewById(R.id.back_login);
        // 获取验证码按钮
        sendCodeButton = (TextView) rootView.findViewById(R.id.btn_findpwd_send);
        // The send-code and submit views are null-checked, but backToLoginView and back are not,
        // so the layout must provide those two.
        if (sendCodeButton != null) {
            sendCodeButton.setOnClickListener(this);
        }
        // 返回登陆界面
        backToLoginView.setOnClickListener(this);
        // 提交按钮
        ImageView submitButton = (ImageView) rootView.findViewById(R.id.btn_reg_submit);
        if (submitButton != null) {
            submitButton.setOnClickListener(this);
        }

        // 返回
        LinearLayout back = (LinearLayout) rootView.findViewById(R.id.ll_back);
        back.setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        String phone;
        String smsCode;
        String password;
        String passwordConfirm;
        // Each branch reads the inputs fresh; a failed check sets an inline error on the field and
        // returns before any request is sent.
        switch (v.getId()) {
            // 返回
            case R.id.ll_back:
                // 关闭当前Activity
                getActivity().finish();
                break;

            // 获取验证码
            case R.id.btn_findpwd_send:
                // 判断手机号码是否有效
                phone = phoneInput.getText().toString();
                if (phone.isEmpty()) {
                    phoneInput.setError("请输入手机号码");
                    return;
                }
                // The length check runs before the regex, so a wrong length gives the same error
                // as a bad prefix without reaching isValidPhone.
                if (phone.length() != 11) {
                    phoneInput.setError("手机格式错误");
                    return;
                }
                if (!isValidPhone(phone)) {
                    phoneInput.setError("手机格式错误");
                    return;
                }
                // 发送验证码
                countDownTimer = new SendCodeTimer(1000 * 60, 1000);
                countDownTimer.start();
                sendVerifyCode(phone);
                break;

            // 提交.
            case R.id.btn_reg_submit:
                phone = phoneInput.getText().toString();
                if (phone.isEmpty()) {
                    phoneInput.setError("请输入手机号码");
                    return;
                }
                smsCode = smsCodeInput.getText().toString();
                if (smsCode.isEmpty()) {
                    smsCodeInput.setError("请获取短信验证码");
                    return;
                }
                password = passwordInput.getText().toString();
                if (password.isEmpty()) {
                    passwordInput.setError("请输入密码");
                    return;
                }
                // Only a minimum of 6 characters is checked; no upper bound is enforced here.
                if(password.length() < 6){
                    passwordInput.setError("请输入6-20位的密码");
                    return;
                }
                passwordConfirm = passwordConfirmInput.getText().toString();
                if (passwordConfirm.isEmpty()) {
                    passwordConfirmInput.setError("请输入确认密码");
                    return;
                }
                if(passwordConfirm.length() < 6){
                    passwordConfirmInput.setError("请输入6-20位的密码");
                    return;
                }
                // Example: "abc123" and "abc124" both pass the length checks but fail here, so no
                // request is sent.
                if (!(password.equals(passwordConfirm))) {
                    passwordConfirmInput.setError("两次输入的密码不相同，请再确认密码");
                    return;
                }
                // 提交服务器
                loadingDialog.show();
                plainPassword = password;
                registerAccount(phone, smsCode, password);
                break;
            //返回登录
            case R.id.back_login:
                // Without a break this case falls into default, which only breaks, so the
                // behaviour is the same.
                getActivity().finish();
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling by tag stops the code, register and login callbacks from touching widgets of
        // the destroyed view.
        VolleyManager.getInstance().cancelRequests("vCode");
        VolleyManager.getInstance().cancelRequests("regAccount");
        VolleyManager.getInstance().cancelRequests("login");
    }


    //判断手机号是否有效
    public boolean isValidPhone(String phone) {

        // Eleven digits: a leading 1, then 3 to 9, then nine more digits. "13812345678" matches;
        // "12812345678" fails on the second digit.
        String regex = "^[1][3-9][0-9]{9}$"; //验证手机号

        Pattern pattern = Pattern.compile(regex);

        Matcher matcher = pattern.matcher(phone);

        return matcher.matches();

    }

    /**
     * 获取验证码
     * <p>
     */
    private void sendVerifyCode(String phone) {
        // 构建参数
        HashMap<String, String> vCodeParam = new HashMap<String, String>();
        // ActionName selects the server operation; the same Mobile.do URL serves the code,
        // register and login requests.
        vCodeParam.put("ActionName", "PhoneIdentifyingCode");
        vCodeParam.put("phone", phone);
        //请求短信验证码
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "vCode",
                null,
                vCodeParam,
                vCodeListener,
                vCodeListener);
    }

    /**
     * 注册
     * <p>
     */
    private void registerAccount(String phone, String smsCode, String password) {
        // 构建参数
        HashMap<String, String> registerParam = new HashMap<>();
        registerParam.put("ActionName", "PhoneRegist");
        registerParam.put("loginname", phone); // 用户名
        registerParam.put("phone", phone);
        //  PassWord加密
        phoneNumber = phone;
        // The password is joined to the phone by concatenation, AES-encrypted, then MD5-hashed.
        // For phone "13812345678" and password "abc123", the AES input is "13812345678abc123".
        encryptedPassword = Md5Util.md5(AesUtil.encrypt(phone + password));
        registerParam.put("password", encryptedPassword);
        registerParam.put("code", smsCode);
        // 请求注册
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "regAccount",
                null,
                registerParam,
                registerListener,
                registerListener);
    }

    /**
     * 自动登录
     */
    final void login() {
        // Each call replaces any earlier LoginListener, and onErrorResponse reads it back through
        // this field.
        loginListener = new LoginListener(this);

        // 请求服务器
        Map<String, String> paramValues = new HashMap<String, String>();
        paramValues.put("ActionName", "PhoneLogin");
        // Both values come from the last registerAccount call, so login() must run after it.
        paramValues.put("phone", phoneNumber);
        paramValues.put("password", encryptedPassword);

        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do",
                "login",
                null,
                paramValues,
                loginListener,
                loginListener);
    }

    /**
     * 保存session
     *
     * @param userId
     * @param userName
     * @param phone
     * @param password
     * @param token
     */
    final void saveSession(int userId, String userName, String phone, String password,
                           String token, boolean isAutoLogin) {
        // The cast assumes the object stored under "System_Setting" is a SystemSetting.
        SystemSetting setting =
                (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // 设置应用信息
        setting.setValue("loginUser", userId);

        // 是否自动登陆
        setting.setValue("isAutoLogin", isAutoLogin);
        setting.setValue("isLogout", false);
        // The "psw" setting takes the plainPassword field, not the password parameter; the profile
        // below gets the parameter.
        setting.setValue("psw",plainPassword);
        setting.setValue("phone",phone);
        // 网络请求时的Token
        VolleyManager.getInstance().setToken(token);

        // 根据不同的用户，注册应用信息
        UserProfile.Builder builder = new UserProfile.Builder(getActivity().getApplicationContext(), String.valueOf(userId));
        UserProfile profile = builder.create();
        profile.setUserId(userId);
        profile.setToken(token);
        profile.setUserName(userName);
        profile.setPhone(phone);
        profile.setPassword(password);
        // 用户信息注册值
        StorageManager.getInstance().put(String.valueOf(userId), profile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer keeps onTick and onFinish from writing to sendCodeButton after the
        // fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 验证码发送倒计时
     */
    class SendCodeTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public SendCodeTimer(long millisInFuture, long countDownInterval) {
            // RegisterFragment passes 60000 ms with a 1000 ms step, giving one tick per second.
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setTextSize(14);
            // Seconds are truncated: 45300 ms left shows "45秒后重新发送", and the button ignores clicks
            // until onFinish.
            sendCodeButton.setText((millisUntilFinished / 1000) + "秒后重新发送");
            sendCodeButton.setClickable(false);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setClickable(true);
        }
    }

}
