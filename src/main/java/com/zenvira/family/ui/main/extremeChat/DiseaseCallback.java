/*
 * Handles the response to a request from FillInTheOrderActivity, parsing the JSON of a successful
 * response into a ResponseEntity that carries String data.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class DiseaseCallback extends StatusResponseHandler {

    final FillInTheOrderActivity activity;

    DiseaseCallback(FillInTheOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {

        // The generic type for Gson comes from StringResponseType, built with this handler.
        Type type = new StringResponseType(this).getType();

        // GsonUtil deserializes the JSON into that parameterized type.
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);

        if (responseEntity.getData() != null) {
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
