package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * The raw ResponseEntity type, so data has no declared element type.
 */
class CommentDeleteTypeToken extends TypeToken<ResponseEntity> {
    final ArticleCancelPraiseCallback callback;

    CommentDeleteTypeToken(ArticleCancelPraiseCallback callback) {
        this.callback = callback;
    }
}
