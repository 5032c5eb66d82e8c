/*
 * TypeToken subclass whose generic type, ResponseEntity<WxOrder>, lets Gson parse typed order
 * data; owner only records the creating callback.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderTypeToken extends TypeToken<ResponseEntity<WxOrder>> {
    final WxPrepayCallback owner;

    WxOrderTypeToken(WxPrepayCallback owner) {
        this.owner = owner;
    }
}
