/*
 * Parses the reply to the record made before payment and opens the activity's payment dialog only
 * when the server message equals 成功!; the message is then logged, and the error callbacks do
 * nothing.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class PrePayLogRequest extends StatusResponseHandler {

    private final HotTipXqActivity activity;

    PrePayLogRequest(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new PrePayLogType(this).getType();
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        String message = responseEntity.getMessage();
        // The match is on exact text, so any other wording, spacing or punctuation from the server
        // skips the dialog.
        if (message.equals("成功!")) {
            activity.showPayDialog();
        }
        Log.d("偷听支付前插入", message + "");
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
