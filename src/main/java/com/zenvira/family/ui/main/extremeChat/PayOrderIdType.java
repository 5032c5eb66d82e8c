/*
 * Gson type token for ResponseEntity<List<InsertBasePayOrderInfo>>, from which PayOrderIdListener
 * reads the first record's order id.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.InsertBasePayOrderInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class PayOrderIdType extends TypeToken<ResponseEntity<List<InsertBasePayOrderInfo>>> {
    final PayOrderIdListener owner;

    PayOrderIdType(PayOrderIdListener owner) {
        this.owner = owner;
    }
}
