/*
 * Handles the wallet password-reset request for WalletForgetpassActivity. Success shows the server
 * message and closes the activity. Each error path first dismisses the activity's loadingDialog
 * and then shows a message, so the dialog does not stay up after a failure.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 说明：重置密码LISTENER
 */
class ResetPasswordCallback extends StatusResponseHandler {
    final WalletForgetpassActivity activity;

    ResetPasswordCallback(WalletForgetpassActivity walletForgetpassActivity) {
        activity = walletForgetpassActivity;
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ResetPasswordResponseType(this).getType(), content);
        Toast.makeText(activity, responseEntity.getMessage(), Toast.LENGTH_LONG).show();
        activity.finish();
    }

    @Override
    public void onRequestError(String content) {
        activity.loadingDialog.dismiss();
        // Error bodies are parsed by class, because only the message of ResponseEntity is needed
        // and no generic parameter is involved.
        ResponseEntity loginError = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, content);
        Toast.makeText(activity, loginError.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String content) {
        activity.loadingDialog.dismiss();
        ResponseEntity serverError = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, content);
        Toast.makeText(activity, serverError.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.dismiss();
        // The message helper is the activity's sendCodeListener, so this callback and the
        // code-request callback report Volley failures the same way.
        String errMess = activity.sendCodeListener.getErrorResponseMessage(volleyError);
        Toast.makeText(activity, errMess == null ? volleyError.toString() : errMess, Toast.LENGTH_LONG).show();
    }
}
