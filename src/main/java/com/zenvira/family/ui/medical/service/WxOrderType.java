/*
 * Gson type token for ResponseEntity with WxOrder data, from which the callback reads the order
 * number and payment parameters.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderType extends TypeToken<ResponseEntity<WxOrder>> {
   final WxOrderCallback owner;

    WxOrderType(WxOrderCallback owner) {
        this.owner = owner;
    }
}
