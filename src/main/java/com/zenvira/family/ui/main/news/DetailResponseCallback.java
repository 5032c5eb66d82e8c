/*
 * Turns replies to a news-detail request into ResponseEntity objects with the shared Gson helper.
 * A success reply is parsed against the full ResponseEntity<String> type from
 * DetailStringResponseType, request and server error replies against the raw ResponseEntity class,
 * and a Volley failure goes to the inherited getErrorResponseMessage.
 */
package com.zenvira.family.ui.main.news;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

/**
 * 回调
 */

class DetailResponseCallback extends StatusResponseHandler {

    private final NewsDetilsActivity activity;


    DetailResponseCallback(NewsDetilsActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onOperation(String response) {

        // A TypeToken subclass is needed here because a class literal cannot carry the String type
        // argument, and getType keeps it.
        Type type = new DetailStringResponseType(this).getType();
        ResponseEntity<String> obj = GsonUtil.getInstance().fromJsonType(type, response);
    }


    @Override
    public void onRequestError(String response) {
        ResponseEntity<String> obj = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
    }


    @Override
    public void onServerError(String response) {
        ResponseEntity<String> obj = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);
    }
}
