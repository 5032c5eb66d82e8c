/*
 * Gives Gson the full generic type ResponseEntity<List<GetFirstArticle>> for parsing a page of
 * articles. Subclassing TypeToken keeps type arguments that erasure would otherwise drop.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFirstArticle;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class RecommendArticleListTypeToken extends TypeToken<ResponseEntity<List<GetFirstArticle>>> {
        final RecommendArticleListCallback callback;

        RecommendArticleListTypeToken( RecommendArticleListCallback callback )
        {
            this.callback = callback;
        }
    }
