/*
 * Handles the reply to ChatActivity's mark-as-read request. Each branch only parses or inspects
 * the reply and discards the result. Marking read therefore never changes the screen or shows a
 * message, whether it succeeds or fails.
 */
package com.zenvira.family.ui.main.news.chat;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ReadMarkCallback extends StatusResponseHandler {
    final ChatActivity activity;

    ReadMarkCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // getErrorResponseMessage belongs to the base handler; its return value is dropped here.
        getErrorResponseMessage(error);
    }

    @Override
    public void onOperation(String content) {
        ResponseEntity<String> entity = GsonUtil.getInstance().fromJsonType(new ReadMarkResponseType(this).getType(), content);
    }

    @Override
    public void onRequestError(String content) {
        ResponseEntity<String> entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, content);
    }

    @Override
    public void onServerError(String content) {
        ResponseEntity<String> entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, content);

    }
}
