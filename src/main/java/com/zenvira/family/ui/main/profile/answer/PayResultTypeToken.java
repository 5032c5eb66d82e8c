/*
 * Holds the generic type, a ResponseEntity of Ifwxpay, that DocXqPayResultListener passes to
 * GsonUtil to parse a payment result; owner keeps that listener.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayResultTypeToken extends TypeToken<ResponseEntity<Ifwxpay>> {
    PayResultTypeToken(DocXqPayResultListener owner) {
        this.owner = owner;
    }

    private final DocXqPayResultListener owner;
}
