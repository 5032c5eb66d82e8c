/*
 * Gives Gson the full generic type ResponseEntity<List<NewsObject>> by subclassing, so
 * NewsResponseListener can parse a reply into a typed list.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class SystemMessageListTypeToken extends TypeToken<ResponseEntity<List<NewsObject>>> {
    final NewsResponseListener listener;

    SystemMessageListTypeToken(NewsResponseListener listener) {
        this.listener = listener;
    }
}
