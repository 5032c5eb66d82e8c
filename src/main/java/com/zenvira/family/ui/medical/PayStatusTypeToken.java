/*
 * Gson type token for a reply whose data is a String, used by PayStatusCallback; the subclass
 * keeps the generic type.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayStatusTypeToken extends TypeToken<ResponseEntity<String>> {
    final PayStatusCallback callback;

    PayStatusTypeToken(PayStatusCallback payStatusCallback) {
        this.callback = payStatusCallback;
    }
}
