/*
 * Captures ResponseEntity<WxOrder> for Gson, so TraceWxOrderCallback reads typed prepay data; the
 * stored callback plays no part in getType.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

//获取微信预支付订单回调
class WxOrderTypeToken extends TypeToken<ResponseEntity<com.zenvira.family.model.base.WxOrder>> {
    final TraceWxOrderCallback callback;

    WxOrderTypeToken(TraceWxOrderCallback callback) {
        this.callback = callback;
    }
}
