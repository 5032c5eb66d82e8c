/*
 * Handles the reply to FindFragment.insertListenQuestion: it parses the reply as a raw
 * ResponseEntity and logs its message. The three error callbacks are empty, so a failed insert is
 * silent and the payment success path goes on regardless.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertCallback extends StatusResponseHandler {
    final FindFragment fragment;

    ListenInsertCallback(FindFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onOperation(String data) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new ListenInsertTypeToken(this).getType(), data);
        Log.d("偷听插入", entity.getMessage() + "");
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
