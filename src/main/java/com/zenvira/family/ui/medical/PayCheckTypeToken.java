/*
 * Gson type token for a raw ResponseEntity, used by PayCheckCallback; subclassing captures the
 * type that getType returns.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayCheckTypeToken extends TypeToken<ResponseEntity> {
    final PayCheckCallback callback;

    PayCheckTypeToken(PayCheckCallback payCheckCallback) {
        this.callback = payCheckCallback;
    }
}
