/*
 * Gson type token for a response entity holding a list of AnswerDocXq, used when parsing the
 * payment log reply.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class PayLogType extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {

    final PayLogRequest owner;

    PayLogType(PayLogRequest owner) {
        this.owner = owner;
    }
}
