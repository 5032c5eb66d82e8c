/*
 * Gives CommentAddCallback the raw ResponseEntity type to parse its reply with, and keeps that
 * callback.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentAddTypeToken extends TypeToken<ResponseEntity> {
    final CommentAddCallback callback;

    CommentAddTypeToken(CommentAddCallback callback) {
        this.callback = callback;
    }
}
