/*
 * Response handler for a submit request. Success bodies are parsed with the generic
 * ResponseEntity<String> type, and server or request error bodies with the raw ResponseEntity
 * class. Volley errors go to the base class's message helper. None of these callbacks change the
 * owning activity or its views.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class NoAnswerSubmitCallback extends StatusResponseHandler {
    final NoAnswerActivity owner;

    NoAnswerSubmitCallback(NoAnswerActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<String> responseEntity = GsonUtil
                .getInstance().fromJsonType(new NoAnswerSubmitTypeToken(this).getType(), data);
    }

    @Override
    public void onServerError(String data) {
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, data);
    }

    @Override
    public void onRequestError(String data) {
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, data);
    }
}
