/*
 * Parses a reply as a raw ResponseEntity through ListenPayResultType. When the message is exactly
 * "成功!", it opens HomeFragment.showPayDialog; any other message is only logged. The error
 * callbacks take no action.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

class ListenPayResultListener extends StatusResponseHandler {

    final HomeFragment fragment;

    ListenPayResultListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String operation) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new ListenPayResultType(this).getType(), operation);
        String msg = result.getMessage();
        // The match is exact and the message must be non-null, e.g. "成功" without the exclamation
        // mark opens no dialog.
        if (msg.equals("成功!")) {
            fragment.showPayDialog();
        }
        Log.d("偷听支付前插入", "" + msg);
    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onRequestError(String error) {

    }
}
