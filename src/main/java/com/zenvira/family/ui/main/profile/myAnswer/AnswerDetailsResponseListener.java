/*
 * Handles the reply to a single answer-detail request made for the detail activity. A success body
 * is parsed with Gson into a ResponseEntity whose data is a String, using the companion type token
 * so the generic parameter survives. Request-error and server-error bodies are parsed into a raw
 * ResponseEntity. Transport failures go to the inherited getErrorResponseMessage.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AnswerDetailsResponseListener extends StatusResponseHandler {

    final MyAnswerDetilsActivity activity;

    AnswerDetailsResponseListener(MyAnswerDetilsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<String> resultObject = GsonUtil.getInstance().fromJsonType(new AnswerDetailsTypeToken(this).getType(), result);
    }

    @Override
    public void onRequestError(String result) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, result);
    }

    @Override
    public void onServerError(String result) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, result);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);
    }
}
