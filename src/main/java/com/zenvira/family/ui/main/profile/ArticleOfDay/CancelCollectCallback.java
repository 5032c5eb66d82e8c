/*
 * Handles the reply after an article is removed from the collection in ArticleOfDay. When the
 * parsed reply carries data, it writes status 0 into the activity's result intent and sets result
 * code 199, so the caller learns the article is no longer collected. The error callbacks leave the
 * result untouched.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelCollectCallback extends StatusResponseHandler{
    final ArticleOfDay activity;

    CancelCollectCallback(ArticleOfDay activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity entity = GsonHelper.getInstance().fromJsonType(new CancelCollectTypeToken(this).getType(), result);
        if(entity.getData() != null){
            activity.resultIntent.putExtra("status",0);
            activity.setResult(199,activity.resultIntent);
        }
    }

    @Override
    public void onRequestError(String result) {
    }

    @Override
    public void onServerError(String result) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
