/*
 * Binds a WeChat login, identified by the uuid argument, to a phone number confirmed by an SMS
 * code. The send button validates the number, starts a 60-second countdown that locks the button,
 * and requests a code through SendCodeCallback. The submit button shows the progress dialog and
 * posts the uuid, phone and code, and BindWxCallback then calls onLoginSuccess. That method stores
 * the session and opens MainActivity. The callbacks read and write the package-visible fields
 * directly.
 */
package com.zenvira.family.ui.account.register;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.umeng.analytics.MobclickAgent;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.SystemSetting;
import com.zenvira.family.model.impl.account.UserProfile;
import com.zenvira.family.ui.healthfilemodule.BaseHealthFileFragment;
import com.zenvira.family.ui.main.MainActivity;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.registry.StorageManager;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class BindWxFragment extends BaseHealthFileFragment implements View.OnClickListener {
    private View rootView;
    private EditText codeInput;
    private String password;
    Button sendCodeButton;
    EditText phoneInput;
    ProgressDialog progressDialog;
    private String uuid;
    private String newUserFlag;
    private String boundPhone;
    private String lastPhone;
    private String phoneArg;
    private SystemSetting settings;
    /**
     * A new timer is created on each send. SendCodeCallback cancels it on failure, and onDestroy
     * cancels it and clears it.
     */
    ResendCodeTimer resendTimer;
    String phoneText = null;
    private VolleyResponseListener bindCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments are optional. Without them, uuid, the phone prefill and the new-user flag
        // stay null, and the phone field stays editable.
        if (getArguments() != null) {
            uuid = getArguments().getString("uuid");
            newUserFlag = getArguments().getString("newUser");
            password = getArguments().getString("pwd");
            phoneArg = getArguments().getString("phone");
        }
        // StorageManager must already hold this entry, because saveSession writes into it.
        settings = (SystemSetting) StorageManager.getInstance().get("System_Setting");
        // This callback is created once and reused for every code request, and it reads the
        // fragment's current button and timer on each reply.
        sendCodeCallback = new SendCodeCallback(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_bind_wx_to_user, container, false);
        progressDialog = DialogUtil.createProgressDialog(getContext(), "数据正在请求中，请稍后...");
        // The dialog is built ahead of time and dismissed at once, so the submit handler only
        // needs to call show().
        progressDialog.dismiss();
        phoneInput = (EditText) rootView.findViewById(R.id.et_regist_username);
        // Any non-null newUser argument pre-fills the phone from the arguments and makes the field
        // unfocusable, so the user can't change it.
        if (newUserFlag != null) {
            phoneInput.setText(phoneArg);
            phoneInput.setFocusable(false);
        }

        phoneInput.setOnFocusChangeListener(new PhoneFocusListener(this));

        codeInput = (EditText) rootView.findViewById(R.id.et_reg_userpwd);
        sendCodeButton = (Button) rootView.findViewById(R.id.btn_findpwd_send);
        if (sendCodeButton != null) {
            sendCodeButton.setOnClickListener(this);
        }
        Button bindSubmitButton = (Button) rootView.findViewById(R.id.btn_reg_submit);
        if (bindSubmitButton != null) {
            bindSubmitButton.setOnClickListener(this);
        }
        return rootView;
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {

    }

    public boolean isValidPhone(String phoneNum){
        // Accepts exactly 11 digits: a leading 1, then a second digit from 3 to 9, then nine more
        // digits. A number whose second digit is 2 fails, and so does any number with 10 or 12
        // digits.
        String regExp = "^[1][3-9][0-9]{9}$";
        Pattern p = Pattern.compile(regExp);
        return p.matcher(phoneNum).matches();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_findpwd_send:
                String phoneStr1 = phoneInput.getText().toString();
                // Each failed check sets an error on the field and breaks before the timer starts.
                // No request is sent, and the button stays clickable.
                if (phoneStr1.isEmpty()) {
                    phoneInput.setError("请输入手机号码");
                    break;
                }else if(phoneStr1.length()!=11){
                    phoneInput.setError("手机格式错误");
                    break;
                }else if (!isValidPhone(phoneStr1)){
                    phoneInput.setError("手机格式错误");
                    break;
                }
                // Counts down 60 000 ms, ticking every 1 000 ms. It starts before the request, so
                // the button is locked while the reply is pending.
                resendTimer = new ResendCodeTimer(60000, 1000);
                resendTimer.start();
                sendVerifyCode(phoneStr1);
                break;
            case R.id.btn_reg_submit:
                String phoneStr2 = phoneInput.getText().toString();
                // Submission checks only that both fields are non-empty. The phone format is not
                // checked again here.
                if (phoneStr2.isEmpty()) {
                    phoneInput.setError("请输入手机号码");
                    break;
                }
                String code = codeInput.getText().toString();
                if (code.isEmpty()) {
                    codeInput.setError("请获取短信验证码");
                    break;
                }
                progressDialog.show();
                boundPhone = lastPhone;
                bindWxToUser(phoneStr2, code);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops any further ticks that would update the button after the fragment is
        // gone.
        if (resendTimer != null){
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    /**
     * Drives the resend countdown on sendCodeButton. A cancel skips onFinish, so SendCodeCallback
     * restores the button itself.
     */
    class ResendCodeTimer extends CountDownTimer {
        public ResendCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setTextSize(14);
            // Shows whole seconds left, rounded down: 45 800 ms displays as 45.
            sendCodeButton.setText(millisUntilFinished / 1000 + "秒后重新发送");
            sendCodeButton.setClickable(false);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setClickable(true);
        }
    }

    private void sendVerifyCode(String phoneStr) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneIdentifyingCode");
        params.put("phone",phoneStr);
        params.put("IdentifyingCode","3");
        VolleyManager.getInstance().sendRequest("https://health-portal.example/Mobile/Mobile.do", "vCode", null, params, sendCodeCallback, sendCodeCallback);
    }

    VolleyResponseListener sendCodeCallback;

    /**
     * Posts the uuid from the arguments along with the phone and code. isNewUser is sent as the
     * literal "false" whatever the newUser argument holds.
     */
    private void bindWxToUser(String phoneStr, String code) {
        bindCallback = new BindWxCallback(this);
        Map<String,String> params = new HashMap<>();
        params.put("ActionName","BindWxToUser");
        params.put("uuid",uuid);
        params.put("phone",phoneStr);
        params.put("phoneCode",code);
        params.put("isNewUser","false");
        VolleyManager.getInstance().sendRequest("https://www.health-portal.example/MobileHtml/gzh/fenda/getappwxapi/","BindWxToUser"
            ,null,params,bindCallback,bindCallback);
    }


    /**
     * The session and token are saved before MainActivity starts.
     */
    public void onLoginSuccess(int userId, String mobilePhone, String token, boolean isAuto) {
        saveSession(userId, mobilePhone,token,isAuto);

        MobclickAgent.onProfileSignIn(userId + "");
        Log.e("TAG", "TOMAIN");
        navigateToMain();
    }

    /**
     * Writes the login flags and phone into the shared SystemSetting. It then stores a UserProfile
     * keyed by the user ID as text, so user 42 goes under "42", and sets the token on
     * VolleyManager for later requests.
     */
    private void saveSession(int userId, String mobilePhone, String token, boolean isAuto) {
        settings.setValue("loginUser", userId);
        settings.setValue("isAutoLogin", isAuto);
        settings.setValue("isLogout", false);
        settings.setValue("phone", mobilePhone);
        UserProfile userProfile = new UserProfile.Builder(getContext(), String.valueOf(userId)).create();
        userProfile.setUserId(userId);
        userProfile.setToken(token);
        userProfile.setPhone(mobilePhone);
        StorageManager.getInstance().put(String.valueOf(userId), userProfile);
        VolleyManager.getInstance().setToken(token);
    }
    private void navigateToMain() {
        Intent intent = new Intent(getContext(), MainActivity.class);
        startActivity(intent);
        // Finishing the host activity means Back from MainActivity doesn't return to the bind
        // screen.
        getActivity().finish();
    }


}
