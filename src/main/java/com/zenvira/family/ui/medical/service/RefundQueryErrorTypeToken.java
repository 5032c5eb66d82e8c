/*
 * Gson type token used to parse the refund query's server-error reply as ResponseEntity; it keeps
 * its callback in owner.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RefundQueryErrorTypeToken extends TypeToken<ResponseEntity> {
    final RefundQueryCallback owner;

    RefundQueryErrorTypeToken(RefundQueryCallback busyConsultationAdapter) {
        super();
        owner = busyConsultationAdapter;
    }
}
