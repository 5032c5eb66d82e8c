/*
 * Gson type token for a raw ResponseEntity, used by PayResultCallback when only the reply's
 * message is needed.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

@SuppressWarnings("rawtypes")
class ResponseEntityType extends TypeToken<ResponseEntity> {
    final PayResultCallback callback;

    ResponseEntityType(PayResultCallback callback) {
        this.callback = callback;
    }
}
