/*
 * Subclasses TypeToken so that getType() returns ResponseEntity<List<PaihangArticle>> for Gson.
 * The callback field is stored but not read here.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.PaihangArticle;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class OrderArticlesTypeToken extends TypeToken<ResponseEntity<List<PaihangArticle>>> {
    final OrderArticlesCallback callback;

    OrderArticlesTypeToken(OrderArticlesCallback callback) {
        this.callback = callback;
    }
}
