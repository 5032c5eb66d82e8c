/*
 * Receives the responses of the SMS-code request sent by RegisterFragment.sendVerifyCode. On
 * success it only toasts the server message. Each failure path toasts a message, restores the send
 * button's text and clickability, and cancels the countdown so the user can ask for a new code at
 * once.
 */
package com.zenvira.family.ui.account.register;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

/**
 * 获取验证码监听
 */

class SendCodeListener extends StatusResponseHandler {

    private final RegisterFragment fragment;

    SendCodeListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        Type dataType = new SendCodeTypeToken(this).getType();

        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(dataType, response);
        // The countdown keeps running on success, so the button stays disabled until onFinish.
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
        // A status of 402 shows the message in a second toast on top of the first.
        if(entity.getStatus() == 402){
            Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestError(String response) {
        final Type dataType = new SendCodeErrorTypeToken(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(dataType, response);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
        fragment.sendCodeButton.setText("获取验证码");
        fragment.sendCodeButton.setClickable(true);
        // countDownTimer is set in onClick before the request is sent, so it is present here while
        // the fragment lives.
        fragment.countDownTimer.cancel();
    }

    @Override
    public void onServerError(String response) {
        final Type dataType = new SendCodeServerTypeToken(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(dataType, response);
        Toast.makeText(fragment.getActivity(), entity.getMessage(), Toast.LENGTH_LONG).show();
        fragment.sendCodeButton.setText("获取验证码");
        fragment.sendCodeButton.setClickable(true);
        fragment.countDownTimer.cancel();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // vCodeListener is this handler, set in RegisterFragment.onCreate; a null message falls
        // back to error.toString().
        String errorMessage = fragment.vCodeListener.getErrorResponseMessage(error);
        Toast.makeText(fragment.getActivity(), errorMessage == null ? error.toString() : errorMessage, Toast.LENGTH_LONG).show();
        fragment.sendCodeButton.setText("获取验证码");
        fragment.sendCodeButton.setClickable(true);
        fragment.countDownTimer.cancel();
    }

}
