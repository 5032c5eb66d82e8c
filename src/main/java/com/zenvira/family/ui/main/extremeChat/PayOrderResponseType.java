/*
 * Gson type token for ResponseEntity<WxOrder>, which lets PayOrderResponseListener read the order
 * number from a successful pay-order response.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayOrderResponseType extends TypeToken<ResponseEntity<WxOrder>> {
    final PayOrderResponseListener owner;

    PayOrderResponseType(PayOrderResponseListener owner) {
        this.owner = owner;
    }
}
