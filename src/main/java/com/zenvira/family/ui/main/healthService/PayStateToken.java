/*
 * Gson type token for ResponseEntity<Ifwxpay>, so PayStateCallback can read the payment state from
 * typed data.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayStateToken extends TypeToken<ResponseEntity<Ifwxpay>> {
    final PayStateCallback callback;

    PayStateToken(PayStateCallback callback) {
        this.callback = callback;
    }
}
