/*
 * Parses the response to the greeting request that sendHello makes on screen creation. It leaves
 * the activity unchanged on success and on every error.
 */
package com.zenvira.family.ui.talk;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class HelloCallback extends StatusResponseHandler {


    final ChatOnLineActivity activity;

    HelloCallback(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        // The parsed value is not applied to the activity.
        ResponseEntity<String> responseEntity = GsonUtil.getInstance().fromJsonType(new HelloResponseType(this).getType(), result);

    }

    @Override
    public void onRequestError(String text) {

    }

    @Override
    public void onServerError(String text) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
