/*
 * Subclassing TypeToken keeps the generic type ResponseEntity<List<GetFirstArticle>> at runtime so
 * Gson can build typed list elements; the token also holds the callback that created it.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ArticleListTypeToken extends TypeToken<ResponseEntity<List<GetFirstArticle>>> {
    final ArticleListCallback callback;

    ArticleListTypeToken(ArticleListCallback callback) {
        this.callback = callback;
    }
}
