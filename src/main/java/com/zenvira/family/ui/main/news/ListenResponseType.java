/*
 * Captures ResponseEntity<List<NewsObject>> as a Gson TypeToken, so getType keeps the element type
 * and the parsed list holds NewsObject instances rather than maps.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.NewsObject;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ListenResponseType extends TypeToken<ResponseEntity<List<NewsObject>>> {

    private final ListenResponseCallback callback;


    ListenResponseType(ListenResponseCallback callback) {
        this.callback = callback;
    }
}
