/*
 * Handles the reply after a comment is posted from AllArticleActivity. A success body is parsed
 * into a raw ResponseEntity through CommentAddTypeToken. The request, server and network error
 * callbacks each return without acting.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentAddCallback extends StatusResponseHandler{
    final AllArticleActivity activity;

    CommentAddCallback(AllArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity entity = GsonHelper.getInstance().fromJsonType(new CommentAddTypeToken(this).getType(), result);
        if(entity.getData() != null){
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
