/*
 * Gson type token for a response entity holding a list of AnswerDocXq, used by the retry order-id
 * request.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class RetryOrderIdType extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {

    final RetryOrderIdRequest owner;

    RetryOrderIdType(RetryOrderIdRequest owner) {
        this.owner = owner;
    }
}
