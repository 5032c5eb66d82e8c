/*
 * Receives the outcome of a network request on behalf of an ArticleOfDay screen, through the
 * callbacks of StatusResponseHandler. A success body is parsed with the type supplied by
 * StringResponseToken. Request and server error bodies are parsed as a plain ResponseEntity, and
 * transport failures go to the inherited error-message helper.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ArticleResponseListener extends StatusResponseHandler {

    final ArticleOfDay article;

    ArticleResponseListener(ArticleOfDay article) {
        this.article = article;
    }

    @Override
    public void onOperation(String message) {
        ResponseEntity response =
                GsonUtil.getInstance().fromJsonType(new StringResponseToken(this).getType(), message);
    }

    @Override
    public void onRequestError(String message) {
        ResponseEntity response = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, message);
    }

    @Override
    public void onServerError(String message) {
        ResponseEntity response = GsonUtil.getInstance()
                .fromJsonClass(ResponseEntity.class, message);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);
    }
}
