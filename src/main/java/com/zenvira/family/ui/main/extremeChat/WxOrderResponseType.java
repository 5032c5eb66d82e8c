/*
 * Gson type token for ResponseEntity<WxOrder>, from which WxOrderResponseListener reads the order
 * number of a successful response.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderResponseType extends TypeToken<ResponseEntity<WxOrder>> {
    final WxOrderResponseListener owner;

    WxOrderResponseType(WxOrderResponseListener owner) {
        this.owner = owner;
    }
}
