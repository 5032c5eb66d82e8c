/*
 * Gson type token describing a ResponseEntity that holds a list of AnswerDocXq, so OrderIdCallback
 * can deserialize its reply with the element type kept.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class AnswerDocListType extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
    final OrderIdCallback callback;

    AnswerDocListType(OrderIdCallback callback) {
        this.callback = callback;
    }
}
