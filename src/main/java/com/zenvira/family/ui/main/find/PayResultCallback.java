/*
 * Handles the reply to the request sent before a paid listen. Only when the reply's message is
 * exactly "成功!" does it show FindFragment's pay dialog. The message is logged either way, and
 * every error callback is empty.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

@SuppressWarnings("unchecked")
class PayResultCallback extends StatusResponseHandler {
    final FindFragment fragment;

    PayResultCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        // The reply is parsed with a raw ResponseEntity token, because only its message field is
        // read.
        ResponseEntity<String> responseEntity = GsonHelper.getInstance().fromJsonType(new ResponseEntityType(this).getType(), response);
        String message = responseEntity.getMessage();
        // The match is exact, so any other text, including a success message with different
        // punctuation, skips the dialog.
        if (message.equals("成功!")) {
            fragment.showPayDialog();
        }
        Log.d("偷听支付前插入", message + "");
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onServerError(String errorMessage) {

    }

    @Override
    public void onRequestError(String errorMessage) {

    }
}
