/*
 * Carries the raw ResponseEntity type to Gson for PaySuccessCallback; the handler is only stored.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PaySuccessTypeToken extends TypeToken<ResponseEntity> {
    final PaySuccessCallback handler;

    PaySuccessTypeToken(PaySuccessCallback handler) {
        this.handler = handler;
    }
}
