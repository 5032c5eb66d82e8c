/*
 * Gson type token for ResponseEntity<WxOrder>, which the error path of PayOrderResponseListener
 * uses to read the server message.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayOrderErrorType extends TypeToken<ResponseEntity<WxOrder>> {
    final PayOrderResponseListener owner;

    PayOrderErrorType(PayOrderResponseListener owner) {
        this.owner = owner;
    }
}
