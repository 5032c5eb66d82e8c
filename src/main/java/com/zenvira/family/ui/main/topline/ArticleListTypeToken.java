/*
 * Subclasses TypeToken so that getType() returns ResponseEntity<List<GetFirstArticle>> for Gson.
 * The callback field is stored but not read here.
 */
package com.zenvira.family.ui.main.topline;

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
