/*
 * Gives Gson the full generic type ResponseEntity<String>, which a class literal would lose to
 * erasure. The handler is only stored.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class FreeListeningTypeToken extends TypeToken<ResponseEntity<String>> {
    final FreeListeningCallback handler;

    FreeListeningTypeToken(FreeListeningCallback handler) {
        this.handler = handler;
    }
}
