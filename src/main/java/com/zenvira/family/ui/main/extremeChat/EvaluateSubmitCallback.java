/*
 * Handles the evaluation submit response. It parses the JSON as a ResponseEntity with String data
 * and, when the server confirms, closes EvaluateActivity with result code 103.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class EvaluateSubmitCallback extends StatusResponseHandler {

    final EvaluateActivity activity;

    EvaluateSubmitCallback(EvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new EvaluateSubmitTypeToken(this).getType();

        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);

        // Only the exact string true counts, and null or any other data leaves the activity open.
        // Putting the constant on the left keeps a null data value from throwing.
        if ("true".equals(responseEntity.getData())) {
            activity.setResult(103);
            activity.finish();
        }
    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onServerError(String error) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
