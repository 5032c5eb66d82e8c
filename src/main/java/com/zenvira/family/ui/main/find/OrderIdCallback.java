/*
 * Handles the reply that carries the order for a paid listen. It takes the order id from the first
 * AnswerDocXq, stores it on FindFragment, and then calls recordListenQuestion for the current
 * consultation id.
 */
package com.zenvira.family.ui.main.find;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

@SuppressWarnings("unchecked")
class OrderIdCallback extends StatusResponseHandler {
    final FindFragment fragment;

    OrderIdCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<AnswerDocXq>> responseEntity = GsonHelper.getInstance().fromJsonType(new AnswerDocListType(this).getType(), response);
        // Only the first entry is read, and orderId is set before recordListenQuestion is called,
        // so the fragment already holds it when that call starts.
        fragment.orderId = (responseEntity.getData().get(0)).getOrderID();
        fragment.recordListenQuestion(fragment.consultationId);
    }

    /**
     * Error callbacks are empty, so on failure orderId and the listen record stay unchanged.
     */
    @Override
    public void onRequestError(String errorMessage) {

    }

    @Override
    public void onServerError(String errorMessage) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
