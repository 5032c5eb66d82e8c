/*
 * Handles the reply to insertListenRecord. The pay dialog opens only when the reply message equals
 * the server's success text exactly, and the message is logged either way. The error callbacks do
 * nothing, so no dialog appears after a failed request.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyCallback;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenRecordCallback extends VolleyCallback {
    final ListenPayController owner;
    ListenRecordCallback(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onOperation(String jsonString) {
        ResponseEntity<?> entity = GsonUtil.getInstance().fromJsonType(new ListenRecordTypeToken(this).getType(),jsonString);
        String msg = entity.getMessage();
        if (msg.equals("成功!"))
            owner.showPayDialog();
        Log.d("偷听支付前插入", msg + "");
    }

    @Override
    public void onRequestError(String errorMsg) {

    }

    @Override
    public void onServerError(String errorMsg) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
