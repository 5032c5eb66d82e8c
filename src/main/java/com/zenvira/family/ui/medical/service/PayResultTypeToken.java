/*
 * Captures ResponseEntity<Ifwxpay> for Gson, so PayResultCallback gets a typed pay state; the
 * callback field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

//微信支付结果回调
class PayResultTypeToken extends TypeToken<ResponseEntity<Ifwxpay>> {
    final PayResultCallback callback;

    PayResultTypeToken(PayResultCallback callback) {
        this.callback = callback;
    }
}
