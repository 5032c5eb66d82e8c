/*
 * Gson type token used to parse the refund query's normal reply as ResponseEntity; it keeps its
 * callback in owner.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RefundQueryTypeToken extends TypeToken<ResponseEntity> {
    final RefundQueryCallback owner;

    RefundQueryTypeToken(RefundQueryCallback busyConsultationAdapter) {
        super();
        owner = busyConsultationAdapter;
    }
}
