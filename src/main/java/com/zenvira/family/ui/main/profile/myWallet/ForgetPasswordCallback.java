/*
 * Handles the verification-code request on the wallet forgot-password screen. Success shows the
 * server message and starts a countdown on the activity. Request and server errors parse the body
 * the same way and show only its message. A Volley failure shows the text built by the activity's
 * sendCodeListener, or the error itself.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 说明：忘记密码获取验证码LISTENER
 */
class ForgetPasswordCallback extends StatusResponseHandler {
    final WalletForgetpassActivity activity;

    ForgetPasswordCallback(WalletForgetpassActivity walletForgetpassActivity) {
        activity = walletForgetpassActivity;
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ForgetPasswordResponseType(this).getType(), content);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
        // CodeCountDownTimer is an inner class of the activity, so it is created through the
        // activity instance. It runs 60000 ms in total with a tick every 1000 ms, which is one
        // minute. The new timer replaces the one in countDownTimer.
        activity.countDownTimer = activity.new CodeCountDownTimer(60000, 1000);
        activity.countDownTimer.start();
    }

    @Override
    public void onRequestError(String content) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ForgetPasswordErrorType(this).getType(), content);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String content) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ForgetPasswordServerErrorType(this).getType(), content);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // When the helper returns null, the VolleyError's own toString is shown instead, so the
        // toast never has an empty message source.
        String errMess = activity.sendCodeListener.getErrorResponseMessage(volleyError);
        Toast.makeText(activity, errMess == null ? volleyError.toString() : errMess, Toast.LENGTH_LONG).show();
    }
}
