/*
 * Writes the data field of a reply into QuestionSuccessActivity's questionSuccessText. A null
 * parse result is ignored, and the three error callbacks have empty bodies, so failures leave the
 * text unchanged.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class QuestionSuccessListener extends StatusResponseHandler {
    private final QuestionSuccessActivity activity;

    QuestionSuccessListener(QuestionSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String rawData) {
        // The token gives ResponseEntity with no type argument, so data gets no specific target
        // class when it is parsed.
        ResponseEntity response = GsonUtil.getInstance().fromJsonType(new QuestionSuccessTypeToken(this).getType(), rawData);
        if (response == null) {
            return;
        }
        // Concatenating with "" shows the text "null" when data is null, instead of throwing.
        activity.questionSuccessText.setText(response.getData()+"");
        Log.d("test", "data"+response.getData());
    }

    @Override
    public void onRequestError(String msg) {

    }

    @Override
    public void onServerError(String msg) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
