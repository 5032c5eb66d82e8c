/*
 * Reports the outcome of an SMS code request in a toast. A success shows the server's message and
 * lets the countdown keep running. Server errors, request errors and network failures each show a
 * message, restore the send button's text and clickability, and cancel the countdown so the user
 * can ask again at once.
 */
package com.zenvira.family.ui.account.register;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeCallback extends VolleyResponseListener {
    final BindWxFragment fragment;

    SendCodeCallback( BindWxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance()
                .fromJsonType(new SendCodeSuccessType(this).getType(), response);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance()
                .fromJsonType(new SendCodeServerErrorType(this).getType(), response);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
        fragment.sendCodeButton.setText("获取验证码");
        fragment.sendCodeButton.setClickable(true);
        // The send button sets resendTimer just before sending, so it is non-null for requests
        // started there. Cancelling skips onFinish, which is why the button is reset above.
        fragment.resendTimer.cancel();
    }

    @Override
    public void onRequestError(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance()
                .fromJsonType(new SendCodeRequestErrorType(this).getType(), response);
        Toast.makeText(fragment.getActivity(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
        fragment.sendCodeButton.setText("获取验证码");
        fragment.sendCodeButton.setClickable(true);
        fragment.resendTimer.cancel();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Falls back to the VolleyError's own text when no message can be read from the error.
        String errorMessage = fragment.sendCodeCallback.getErrorResponseMessage(error);
        Toast.makeText(fragment.getActivity(), errorMessage == null ? error.toString() : errorMessage, Toast.LENGTH_LONG).show();
        fragment.sendCodeButton.setText("获取验证码");
        fragment.sendCodeButton.setClickable(true);
        fragment.resendTimer.cancel();
    }
}
