/*
 * Takes the order id from the first record, stores it on the activity, then calls
 * insertListenQuestion with the uuid. A null or empty data list returns early, so no insert is
 * made.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class RetryOrderIdRequest extends StatusResponseHandler {

    private final HotTipXqActivity activity;

    RetryOrderIdRequest(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new RetryOrderIdType(this).getType();
        ResponseEntity<List<AnswerDocXq>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        //获取orderId
        List<AnswerDocXq> data = responseEntity.getData();
        if (data == null || data.isEmpty()) {
            return;
        }
        // orderId must be set before the insert call, which runs with the activity's uuid.
        activity.orderId = data.get(0).getOrderID();
        activity.insertListenQuestion(activity.uuid);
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
