/*
 * Gson type token for a response entity holding a list of AnswerDocXq, used by the order-id
 * request to keep the element type.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class FetchOrderIdType extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {

    final FetchOrderIdRequest owner;

    FetchOrderIdType(FetchOrderIdRequest owner) {
        this.owner = owner;
    }
}
