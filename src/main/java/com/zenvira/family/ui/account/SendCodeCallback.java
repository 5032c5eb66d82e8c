/*
 * Receives the PhoneIdentifyingCode reply for ForgotPasswordActivity; no loading dialog is
 * involved. Each hook toasts a message, then restores the button text, makes it clickable and
 * cancels the countdown that the activity started before sending. This lets the user request a new
 * code at once.
 */
package com.zenvira.family.ui.account;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

// Handles the SMS verification code request; every outcome resets the send button
class SendCodeCallback extends VolleyResponseListener {
    final ForgotPasswordActivity activity;

    SendCodeCallback(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(
                new SendCodeOperationType(this).getType(), response);

        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();

        activity.sendCodeButton.setText("获取验证码");
        activity.sendCodeButton.setClickable(true);
        // The cancel is needed after the reset, or the next onTick would disable the button and
        // show seconds again. The timer is set here because onClick creates it before sending the
        // request.
        activity.countDownTimer.cancel();
    }

    @Override
    public void onRequestError(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(
                new SendCodeRequestErrorType(this).getType(), response);

        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();

        activity.sendCodeButton.setText("获取验证码");
        activity.sendCodeButton.setClickable(true);
        activity.countDownTimer.cancel();
    }

    @Override
    public void onServerError(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(
                new SendCodeServerErrorType(this).getType(), response);

        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();

        activity.sendCodeButton.setText("获取验证码");
        activity.sendCodeButton.setClickable(true);
        activity.countDownTimer.cancel();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // activity.sendCodeCallback is this same instance, and the error's toString is the
        // fallback text.
        String message = activity.sendCodeCallback.getErrorResponseMessage(error);
        if (message == null) {
            message = error.toString();
        }
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();

        activity.sendCodeButton.setText("获取验证码");
        activity.sendCodeButton.setClickable(true);
        activity.countDownTimer.cancel();
    }
}
