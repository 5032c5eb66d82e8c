/*
 * Decodes the replies to a request made for SystemMessageListFragment: a success body as
 * ResponseEntity<String>, and error bodies as a plain ResponseEntity. None of the callbacks change
 * the fragment. A network error goes to the inherited getErrorResponseMessage.
 */
package com.zenvira.family.ui.main.news;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StringResponseListener extends StatusResponseHandler {
    final SystemMessageListFragment fragment;

    StringResponseListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    public void onErrorResponse(VolleyError volleyerror) {
        getErrorResponseMessage(volleyerror);
    }

    public void onOperation(String s) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new StringResponseTypeToken(this)).getType(), s);
    }

    public void onRequestError(String s) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);
    }

    public void onServerError(String s) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, s);
    }
}
