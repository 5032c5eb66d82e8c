/*
 * Captures the raw ResponseEntity type for Gson so ArticleCancelPraiseCallback can parse its
 * reply, and keeps a reference to the callback that created it.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ArticleCancelPraiseTypeToken extends TypeToken<ResponseEntity> {
    final ArticleCancelPraiseCallback callback;

    ArticleCancelPraiseTypeToken(ArticleCancelPraiseCallback callback) {
        this.callback = callback;
    }
}
