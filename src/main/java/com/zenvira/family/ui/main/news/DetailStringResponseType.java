/*
 * Captures ResponseEntity<String> as a Gson TypeToken, so getType returns the parameterized type
 * that a class literal cannot express.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DetailStringResponseType extends TypeToken<ResponseEntity<String>> {

    private final DetailResponseCallback callback;


    DetailStringResponseType(DetailResponseCallback callback) {
        this.callback = callback;
    }
}
