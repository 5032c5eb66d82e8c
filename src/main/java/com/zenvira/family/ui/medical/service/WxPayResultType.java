/*
 * Gson type token for ResponseEntity with Ifwxpay data, whose state field the callback compares
 * with SUCCESS.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxPayResultType extends TypeToken<ResponseEntity<Ifwxpay>> {
    final WxPayResultCallback owner;

    WxPayResultType(WxPayResultCallback owner) {
        this.owner = owner;
    }
}
