/*
 * Gson type token for a ResponseEntity whose data is an Ifwxpay, which lets WxOrderQueryListener
 * read the order state from a query reply.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderStateToken extends TypeToken<ResponseEntity<Ifwxpay>> {
    final WxOrderQueryListener owner;

    WxOrderStateToken(WxOrderQueryListener owner) {
        this.owner = owner;
    }
}
