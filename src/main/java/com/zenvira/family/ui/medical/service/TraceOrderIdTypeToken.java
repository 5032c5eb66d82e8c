/*
 * Captures ResponseEntity<List<TraceOrderPrice>> for Gson, so the order ID reply is read as a list
 * of TraceOrderPrice; the callback field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.TraceOrderPrice;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

//获取订单ID回调
class TraceOrderIdTypeToken extends TypeToken<ResponseEntity<List<TraceOrderPrice>>> {
    final TraceOrderIdCallback callback;

    TraceOrderIdTypeToken(TraceOrderIdCallback callback) {
        this.callback = callback;
    }
}
