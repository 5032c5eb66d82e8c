/*
 * Handles the pay-order reply. It parses the data as a list of AnswerDocXq, copies the first
 * entry's order id into the fragment and then records the listen for the current consultation. The
 * three error callbacks do nothing.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class PayOrderCallback extends StatusResponseHandler {

    final HomeFragment fragment;

    PayOrderCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new PayOrderTypeToken(this).getType(), content);

        // The data list must have at least one entry, because only get(0) is read.
        List<AnswerDocXq> list = (List<AnswerDocXq>) responseEntity.getData();

        fragment.orderId = list.get(0).getOrderID();
        // The order of these two lines matters: insertListenRecord sends fragment.orderId, so
        // orderId must be set first.
        fragment.insertListenRecord(fragment.consultationId);
    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
