/*
 * Subclasses Gson's TypeToken so the generic type ResponseEntity<?> survives erasure;
 * ResponseCallback.onServerError uses its getType() to parse error bodies.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ErrorResponseTypeToken extends TypeToken<ResponseEntity<?>> {
    final ResponseCallback callback;

    ErrorResponseTypeToken(ResponseCallback callback) {
        this.callback = callback;
    }
}
