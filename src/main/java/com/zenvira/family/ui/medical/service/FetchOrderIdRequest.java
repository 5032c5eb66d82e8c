/*
 * Reads the order id from the first record of the response, stores it on the activity and then
 * calls the activity's insertListenQuestion with the current uuid. A missing body or an empty list
 * returns early, so no insert is made.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class FetchOrderIdRequest extends StatusResponseHandler {

    private final HotTipXqActivity activity;

    FetchOrderIdRequest(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new FetchOrderIdType(this).getType();
        ResponseEntity<List<AnswerDocXq>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        if (responseEntity == null || responseEntity.getData() == null || responseEntity.getData().isEmpty()) {
            return;
        }
        //获取orderId
        activity.orderId = responseEntity.getData().get(0).getOrderID();
        // Runs only after orderId is set, so the insert sees the freshly fetched order id.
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
