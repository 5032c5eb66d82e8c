/*
 * Supplies the generic type, a ResponseEntity of WxOrder, that WxOrderListener passes to GsonUtil
 * to parse a prepay reply; owner holds that listener.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderTypeToken extends TypeToken<ResponseEntity<WxOrder>> {
    WxOrderTypeToken(WxOrderListener owner) {
        this.owner = owner;
    }

    private final WxOrderListener owner;
}
