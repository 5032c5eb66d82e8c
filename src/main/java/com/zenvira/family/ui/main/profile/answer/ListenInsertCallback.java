/*
 * Handles the reply after a listened question is inserted on the server. The response is parsed
 * only to log its message, and nothing on the activity changes. The three error callbacks are
 * empty, so a failed insert passes silently.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;

import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertCallback extends StatusResponseHandler {
    final DocXqActivity activity;

    ListenInsertCallback(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new ListenInsertTypeToken(this).getType(), result);
        Log.d("偷听插入", "" + responseEntity.getMessage());
    }

    @Override
    public void onServerError(String error) {

    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {

    }
}
