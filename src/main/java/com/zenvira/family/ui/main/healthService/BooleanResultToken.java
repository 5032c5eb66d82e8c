/*
 * Gson type token for ResponseEntity<Boolean>. As a subclass it keeps the generic argument
 * available to getType() at runtime.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BooleanResultToken extends TypeToken<ResponseEntity<Boolean>> {
    final BooleanResultCallback callback;

    BooleanResultToken(BooleanResultCallback callback) {
        this.callback = callback;
    }
}
