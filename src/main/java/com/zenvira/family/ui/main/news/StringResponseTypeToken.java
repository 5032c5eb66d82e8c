/*
 * Subclassing TypeToken keeps the generic type ResponseEntity<String> at runtime, so Gson decodes
 * the data member as a String.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StringResponseTypeToken extends TypeToken<ResponseEntity<String>> {
    final StringResponseListener outer;

    StringResponseTypeToken(StringResponseListener stringresponselistener) {
        outer = stringresponselistener;
    }
}
