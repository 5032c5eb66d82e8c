/*
 * Receives the server reply to a complaint submission and updates the complaint screen. Every
 * outcome first closes the activity's loading dialog. Request and server errors both show the
 * message parsed from the reply body, and a network failure shows a fixed connection toast. A
 * normal reply closes the screen only when the parsed result carries data and the exact success
 * message.
 */
package com.zenvira.family.ui.medical.service;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ComplaintSubmitCallback extends StatusResponseHandler {

    final ComplaintActivity activity;

    ComplaintSubmitCallback(ComplaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String s) {
        activity.loadingDialog.dismiss();
        ResponseEntity result = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);
        Toast.makeText(activity, result.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String s) {
        onRequestError(s);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingDialog.dismiss();
        Toast.makeText(activity, "无法正常连接服务器，请检查您的网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new RawResponseType(this).getType(),
                s);
        activity.loadingDialog.dismiss();
        // Null data or any other message leaves the screen open, with the loading dialog already
        // closed.
        if (result.getData() != null && result.getMessage().equals("增加成功")) {
            activity.finish();
        }
    }
}
