/*
 * Captures ResponseEntity<List<NewsObject>> as a Gson TypeToken, so getType keeps the list element
 * type and Gson builds NewsObject entries rather than maps.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FavoriteResponseType extends TypeToken<ResponseEntity<List<NewsObject>>> {

    private final FavoriteResponseCallback callback;


    FavoriteResponseType(FavoriteResponseCallback callback) {
        this.callback = callback;
    }
}
