/*
 * Gson type token for a ResponseEntity whose data is a String. It also holds the DiseaseCallback
 * passed at construction.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StringResponseType extends TypeToken<ResponseEntity<String>> {
    final DiseaseCallback callback;

    StringResponseType(DiseaseCallback callback) {
        this.callback = callback;
    }

}
