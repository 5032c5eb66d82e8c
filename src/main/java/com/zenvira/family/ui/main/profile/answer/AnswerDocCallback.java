/*
 * Handles the reply to createPayOrder. It stores the first returned record's order ID in the
 * controller and then posts the listen record, whose callback opens the pay dialog. The three
 * error callbacks do nothing.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyCallback;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class AnswerDocCallback extends VolleyCallback {
    final ListenPayController owner;

    AnswerDocCallback(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onOperation(String jsonString) {
        ResponseEntity<List<AnswerDocXq>> result = GsonUtil.getInstance().fromJsonType(new AnswerDocTypeToken(this).getType(), jsonString);
        // Only the first list entry is read. The stored orderId is later sent with the listen
        // record and passed to the Alipay and WeChat launchers.
        owner.orderId = result.getData().get(0).getOrderID();
        owner.insertListenRecord();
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
