/*
 * Password-reset screen where the user enters a phone number, requests an SMS code, then submits
 * that code with a new password typed twice. onClick checks the inputs and hands off to
 * requestSmsCode or resetPassword. Both post to the same endpoint under different tags, and
 * onDestroy cancels those tags. SendCodeCallback and ResetPasswordCallback are built in onCreate
 * and receive the replies. They reach back into the package-private send button, countdown timer
 * and loading dialog. The countdown starts before the code request goes out, and SendCodeCallback
 * stops it when any reply arrives.
 */
package com.zenvira.family.ui.account;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.util.AesUtil;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.Md5Util;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.VolleyResponseListener;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ForgotPasswordActivity extends BackActivity implements View.OnClickListener {
    private EditText codeInput;
    private EditText passwordInput;
    private EditText confirmPasswordInput;
    private TextView backLoginView;

    /**
     * Created anew on each valid send click; SendCodeCallback cancels it on a reply, and onDestroy
     * cancels and clears it.
     */
    ResendCountDownTimer countDownTimer;
    TextView sendCodeButton;

    EditText phoneInput;
    VolleyResponseListener sendCodeCallback;

    private VolleyResponseListener resetPasswordCallback;

    ProgressDialog loadingDialog;
    private TextView titleView;

    /**
     * Written by PhoneValidationFocusListener when the phone field loses focus; onClick uses a
     * local variable of the same name instead.
     */
    String phone = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        setBackButtonEnabled(false);

        titleView = (TextView)findViewById(R.id.title);
        titleView.setText("忘记密码");

        sendCodeCallback = new SendCodeCallback(this);
        resetPasswordCallback = new ResetPasswordCallback(this);

        // Shown only before a reset request; ResetPasswordCallback dismisses it on each of its
        // outcomes.
        loadingDialog = DialogUtil.createProgressDialog(this, getString(R.string.loading_wait_tips));

        phoneInput = (EditText)findViewById(R.id.et_regist_username);
        phoneInput.setOnFocusChangeListener(new PhoneValidationFocusListener(this));
        backLoginView = (TextView)findViewById(R.id.back_login);
        codeInput = (EditText)findViewById(R.id.et_reg_userpwd);

        passwordInput = (EditText)findViewById(R.id.reg_pwd);
        confirmPasswordInput = (EditText)findViewById(R.id.reg_pwd_confirm);
        sendCodeButton = (TextView)findViewById(R.id.btn_findpwd_send);

        if (backLoginView != null) {
            backLoginView.setOnClickListener(this);
        }
        if (sendCodeButton != null) {
            sendCodeButton.setOnClickListener(this);
        }

        View findViewById = findViewById(R.id.btn_reg_submit);
        if (findViewById != null) {
            findViewById.setOnClickListener(this);
        }

        ((LinearLayout)findViewById(R.id.ll_back)).setOnClickListener(this);
    }

    /**
     * Accepts exactly 11 digits, the first being 1 and the second 3-9. For example, 13812345678
     * passes, 12812345678 fails at the second digit, and a 10-digit string fails the {9} count.
     * The pattern is compiled again on every call.
     */
    public boolean isValidPhone(String phone) {
        String regex = "^[1][3-9][0-9]{9}$";
        return Pattern.compile(regex).matcher(phone).matches();
    }

    @Override public void onClick(View view) {
        String phone = null;
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btn_findpwd_send:
                phone = phoneInput.getText().toString();
                if (phone.isEmpty()) {
                    phoneInput.setError("请输入手机号码");
                    return;
                }

                // Wrong length and a wrong pattern show the same error message.
                if (phone.length() != 11) {
                    phoneInput.setError("手机格式错误");
                    return;
                }

                if (!isValidPhone(phone)) {
                    phoneInput.setError("手机格式错误");
                    return;
                }

                // send sms code here
                countDownTimer = new ResendCountDownTimer(60 * 1000, 1000);
                // Counts down 60 s in 1 s steps and is started before the request, so the button
                // is disabled from the first tick while the request is in flight.
                countDownTimer.start();

                requestSmsCode(phone);
                break;
            case R.id.btn_reg_submit:
                // Only emptiness is checked in this branch; the phone format is checked only by
                // PhoneValidationFocusListener on blur.
                phone = phoneInput.getText().toString();
                if (phone.isEmpty()) {
                    phoneInput.setError("请输入手机号码");
                    return;
                }

                String verification = codeInput.getText().toString();
                if (verification.isEmpty()) {
                    codeInput.setError("请获取短信验证码");
                    return;
                }

                String password = passwordInput.getText().toString();
                if (password.isEmpty()) {
                    passwordInput.setError("请输入密码");
                    return;
                }

                // Fewer than 6 characters is rejected; no upper length is checked here.
                if (password.length() < 6) {
                    passwordInput.setError("请输入6-20位的密码");
                    return;
                }

                String confirmPassword = confirmPasswordInput.getText().toString();
                if (confirmPassword.isEmpty()) {
                    confirmPasswordInput.setError("请输入确认密码");
                    return;
                }

                if (confirmPassword.length() < 6) {
                    confirmPasswordInput.setError("请输入6-20位的密码");
                    return;
                }

                // Compared only after both length checks pass, so a mismatch is reported only for
                // two passwords of at least 6 characters.
                if (!password.equals(confirmPassword)) {
                    confirmPasswordInput.setError("两次输入的密码不相同，请再确认密码");
                    return;
                }

                // Shown only after every check passes, so an early return never leaves the dialog
                // open.
                loadingDialog.show();

                resetPassword(phone, verification, password);
                break;
            case R.id.back_login:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These tags must match the ones passed to sendRequest in requestSmsCode and
        // resetPassword, so pending requests are cancelled when the screen goes away.
        VolleyManager.getInstance().cancelRequests("vCode");
        VolleyManager.getInstance().cancelRequests("forgotPassword");
        if (countDownTimer != null) {
            // Stops further onTick calls from touching the button of a destroyed screen.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The label shows whole seconds left: with 59480 ms remaining it shows 59, because the
     * division truncates. CountDownTimer.cancel does not call onFinish, which is why
     * SendCodeCallback resets the button text itself.
     */
    class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setTextSize(14);
            sendCodeButton.setText((millisUntilFinished/1000) + "秒后重新发送");
            sendCodeButton.setClickable(false);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setClickable(true);
        }
    }

    private void requestSmsCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneIdentifyingCode");
        params.put("IdentifyingCode", "1");
        params.put("phone", phone);

        // Same endpoint as resetPassword; the two requests differ in ActionName and tag, and the
        // callback serves as both the response and the error listener.
        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "vCode", null, params,
                sendCodeCallback, sendCodeCallback);
    }

    private void resetPassword(String phone, String verification, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "ForGetPassword");
        params.put("phone", phone);
        params.put("code", verification);
        // The typed password is not sent. Phone and password are joined in that order, encrypted
        // with AesUtil, then hashed with Md5Util: phone 13812345678 with password abc123 becomes
        // md5(encrypt("13812345678abc123")).
        params.put("password", Md5Util.md5(AesUtil.encrypt(phone + password)));

        VolleyManager.getInstance().sendRequest("https://service.example/Mobile/Mobile.do", "forgotPassword", null, params,
                resetPasswordCallback, resetPasswordCallback);
    }
}
