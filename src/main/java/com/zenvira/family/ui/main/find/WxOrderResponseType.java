/*
 * Gson type token for a ResponseEntity holding a single WxOrder, used by WxPayCallback to parse
 * its reply with the generic type kept.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderResponseType extends TypeToken<ResponseEntity<WxOrder>> {
    final WxPayCallback callback;

    WxOrderResponseType(WxPayCallback callback) {
        this.callback = callback;
    }
}
