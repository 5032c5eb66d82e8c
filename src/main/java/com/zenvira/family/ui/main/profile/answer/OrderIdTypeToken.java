/*
 * Gson TypeToken for ResponseEntity with a List of AnswerDocXq, so the callback can call
 * getOrderID on the first typed item; the callback is only stored.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class OrderIdTypeToken extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
    final OrderIdCallback callback;

    OrderIdTypeToken(OrderIdCallback callback) {
        this.callback = callback;
    }
}
