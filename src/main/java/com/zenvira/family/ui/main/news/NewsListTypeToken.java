/*
 * Subclassing TypeToken keeps the full generic type ResponseEntity<List<NewsObject>> at runtime,
 * so Gson builds NewsObject elements instead of plain maps.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class NewsListTypeToken extends TypeToken<ResponseEntity<List<NewsObject>>> {
    final NewsListResponseListener outer;

    NewsListTypeToken(NewsListResponseListener newslistresponselistener) {
        outer = newslistresponselistener;
    }
}
