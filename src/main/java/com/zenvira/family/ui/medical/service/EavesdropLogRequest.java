/*
 * Parses the reply as a raw response entity and only logs its message under a debug tag, leaving
 * the activity state untouched; the error callbacks do nothing.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class EavesdropLogRequest extends StatusResponseHandler {

    private final HotTipXqActivity activity;

    EavesdropLogRequest(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new EavesdropLogType(this).getType();
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        // Appending an empty string lets a null message be logged as the text null.
        Log.d("偷听插入", responseEntity.getMessage() + "");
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
