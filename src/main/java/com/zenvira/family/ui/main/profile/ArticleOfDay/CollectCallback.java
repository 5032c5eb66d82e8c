/*
 * Handles the reply after an article is added to the collection in ArticleOfDay. If the parsed
 * reply carries data, it sets status 1 on the activity's result intent with result code 199, the
 * counterpart of CancelCollectCallback's status 0. The three error callbacks do nothing.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CollectCallback extends StatusResponseHandler{
    final ArticleOfDay activity;

    CollectCallback(ArticleOfDay activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity entity = GsonHelper.getInstance().fromJsonType(new CollectTypeToken(this).getType(), result);
        if(entity.getData() != null){
            activity.resultIntent.putExtra("status",1);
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
