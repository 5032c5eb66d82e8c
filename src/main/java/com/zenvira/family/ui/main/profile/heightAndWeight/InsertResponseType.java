/*
 * Gson type token for ResponseEntity<String>, made as a subclass so that the generic argument can
 * be read at runtime.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InsertResponseType extends TypeToken<ResponseEntity<String>> {
    final InsertResponseListener listener;

    InsertResponseType(InsertResponseListener listener) {
        this.listener = listener;
    }

}
