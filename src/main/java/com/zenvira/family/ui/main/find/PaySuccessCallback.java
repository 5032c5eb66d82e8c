/*
 * Receives the reply to FindFragment.notifyPaySuccess, parses it as a raw ResponseEntity and only
 * logs the message. Every error callback is empty, so a failed report leaves no trace and does not
 * hold up the rest of AliPayCallback's success path.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PaySuccessCallback extends StatusResponseHandler {
    final FindFragment fragment;

    PaySuccessCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new PaySuccessTypeToken(this).getType(), data);
        Log.d("Success_pay", responseEntity.getMessage());
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
