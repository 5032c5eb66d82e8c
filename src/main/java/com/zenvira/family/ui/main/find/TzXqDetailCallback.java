/*
 * Handles the detail request's replies. A success body is parsed as ResponseEntity<String> through
 * TzXqDetailType. Request and server error bodies are parsed with the raw ResponseEntity class. A
 * network error goes to the inherited getErrorResponseMessage.
 */
package com.zenvira.family.ui.main.find;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TzXqDetailCallback extends StatusResponseHandler {
    final TzXqActivity activity;

    TzXqDetailCallback(TzXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity<String> detailResultResponseEntity = GsonUtil.getInstance()
                .fromJsonType(new TzXqDetailType(this).getType(), s);

    }

    @Override
    public void onRequestError(String s) {
        ResponseEntity<String> detailResultResponseEntity = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, s);
    }

    @Override
    public void onServerError(String s) {
        ResponseEntity<String> detailResultResponseEntity = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, s);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        getErrorResponseMessage(volleyError);
    }
}
