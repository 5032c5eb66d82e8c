/*
 * Parses the payment-check reply as a response entity whose data is a string and compares that
 * data with the text true.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class PayCheckRequest extends StatusResponseHandler {

    private final HotTipXqActivity activity;

    PayCheckRequest(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new PayCheckType(this).getType();
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        // The data is compared as text, not parsed as a boolean, and equals is case-sensitive, so
        // a value such as TRUE would not match.
        if (responseEntity.getData().equals("true")) {
        }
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
