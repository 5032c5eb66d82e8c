/*
 * Captures ResponseEntity<List<TraceOrderPrice>> for Gson, so the price reply is read as a typed
 * list; the same model also serves the order ID reply.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.TraceOrderPrice;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

//获取目标医生价格回调
class TraceOrderPriceTypeToken extends TypeToken<ResponseEntity<List<TraceOrderPrice>>> {
    final TraceOrderPriceCallback callback;

    TraceOrderPriceTypeToken(TraceOrderPriceCallback callback) {
        this.callback = callback;
    }
}
