/*
 * Resets the wallet password using a phone number, an SMS code and a new password. The send button
 * validates the phone number and requests a code. The submit button checks that all three fields
 * are filled and that the password has at least six characters, then shows a loading dialog and
 * posts the reset. Both requests carry tags that onDestroy cancels. A CodeCountDownTimer, once
 * assigned, keeps the send button disabled and shows the seconds remaining. Replies go to
 * ForgetPasswordCallback and ResetPasswordCallback, which receive this activity.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.base.BackActivity;
import com.zenvira.family.util.AesUtil;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.Md5Util;
import com.zenvira.family.util.net.volley.VolleyManager;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WalletForgetpassActivity extends BackActivity implements View.OnClickListener {

    /**
     * Package-private fields such as this one can be reached by the callbacks and
     * PhoneFocusListener, which receive this activity and live in the same package.
     */
    StatusResponseHandler sendCodeListener;
    private StatusResponseHandler resetPasswordListener;

    EditText phoneEdit;
    private EditText codeEdit;
    private EditText passwordEdit;
    private TextView backLoginView;
    private Button sendCodeButton;
    /**
     * Null until a countdown is assigned. onDestroy cancels it and clears the reference.
     */
    CodeCountDownTimer countDownTimer;
    String verifiedPhone = null;
    /**
     * Built once in onCreate and shown just before the reset request is sent.
     */
    ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        setBackButtonEnabled(true);
        backLoginView = (TextView) findViewById(R.id.back_login);
        // The back-to-login link in this layout is hidden on this screen.
        backLoginView.setVisibility(View.GONE);
        sendCodeListener = new ForgetPasswordCallback(this);
        resetPasswordListener = new ResetPasswordCallback(this);
        loadingDialog = DialogUtil.createProgressDialog(this,
                getString(R.string.loading_wait_tips));
        phoneEdit = (EditText) findViewById(R.id.et_regist_username);
        phoneEdit.setOnFocusChangeListener(new PhoneFocusListener(this));
        codeEdit = (EditText) findViewById(R.id.et_reg_userpwd);
        passwordEdit = (EditText) findViewById(R.id.reg_pwd);
        sendCodeButton = ((Button) this.findViewById(R.id.btn_findpwd_send));
        // These null checks let onCreate finish even if the layout lacks either button.
        if (sendCodeButton != null) {
            sendCodeButton.setOnClickListener(this);
        }
        Button submitButton = (Button) this.findViewById(R.id.btn_reg_submit);
        if (submitButton != null) {
            submitButton.setOnClickListener(this);
        }
    }

    public boolean isValidPhone(String phone) {
        // Accepts exactly 11 digits, starting with 1 followed by a digit from 3 to 9. For example,
        // 13000000000 matches, while 12000000000 fails on its second digit. The pattern is
        // compiled on every call.
        Pattern pattern = Pattern.compile("^[1][3-9][0-9]{9}$");
        Matcher m = pattern.matcher(phone);
        return m.matches();
    }

    @Override
    public void onClick(View v) {
        String phone = null;
        String code = null;
        String password = null;
        switch (v.getId()) {
            case R.id.btn_findpwd_send:
                phone = phoneEdit.getText().toString();
                // The checks run in order: empty, length, then pattern. Each failure sets an error
                // on the phone field, and no code is requested unless all three pass.
                if (phone.isEmpty()) {
                    phoneEdit.setError("请输入手机号码");
                } else if (phone.length() != 11) {
                    phoneEdit.setError("手机格式错误");
                } else if (!isValidPhone(phone)) {
                    phoneEdit.setError("手机格式错误");
                } else {
                    sendVerificationCode(phone);
                }
                break;
            case R.id.btn_reg_submit:
                phone = phoneEdit.getText().toString();
                // Each failed check sets an error on its own field and breaks out of the switch,
                // so only the first problem is reported and nothing is sent. On this path the
                // phone is only checked for being non-empty.
                if (phone.isEmpty()) {
                    phoneEdit.setError("请输入手机号码");
                    break;
                }
                code = codeEdit.getText().toString();
                if (code.isEmpty()) {
                    codeEdit.setError("请获取短信验证码");
                    break;
                }
                password = passwordEdit.getText().toString();
                if (password.isEmpty()) {
                    passwordEdit.setError("请输入密码");
                    break;
                }
                // Only the lower bound is checked here: five characters stop the submit, six go
                // through.
                if (password.length() < 6) {
                    passwordEdit.setError("请输入6-20位的密码");
                    break;
                }
                loadingDialog.show();
                resetPassword(phone, code, password);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling by tag drops any pending code or reset request, so their callbacks are not
        // delivered to this destroyed activity.
        VolleyManager.getInstance().cancelRequests("vCode");
        VolleyManager.getInstance().cancelRequests("ForGetMyWalletPassword");
        // Cancelling stops further onTick calls from changing the button of a destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

    }

    private void sendVerificationCode(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("ActionName", "PhoneIdentifyingCode");
        params.put("IdentifyingCode", "1");
        params.put("phone", phone);
        // Tagged vCode to match the cancel in onDestroy.
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do", "vCode",
                null, params, sendCodeListener, sendCodeListener);
    }

    private void resetPassword(String phone, String code, String password) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("ActionName", "ForGetMyWalletPassword");
        params.put("phone", phone);
        params.put("code", code);
        AesUtil.encrypt(phone + password);
        // Only the Md5Util.md5 digest of the new password goes into the request, not the typed
        // text.
        params.put("password", Md5Util.md5(password));
        VolleyManager.getInstance().sendRequest("https://api.example/Mobile/Mobile.do",
                "ForGetMyWalletPassword", null, params, resetPasswordListener,
                resetPasswordListener);
    }


    /**
     * Inner class, so the countdown can change sendCodeButton directly. Both constructor values
     * are in milliseconds.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            sendCodeButton.setTextSize(14);
            // Integer division floors the value: 59999 ms left gives 59999 / 1000 = 59, shown as
            // 59 seconds.
            sendCodeButton.setText(millisUntilFinished / 1000 + "秒后重新发送");
            // Clickability is cleared on every tick and restored only in onFinish, so the button
            // stays disabled for the whole countdown.
            sendCodeButton.setClickable(false);
        }

        @Override
        public void onFinish() {
            sendCodeButton.setText("获取验证码");
            sendCodeButton.setClickable(true);
        }
    }
}
