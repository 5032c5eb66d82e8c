/*
 * Gson type token used to parse a refund submission's normal reply as ResponseEntity; it keeps its
 * callback in owner.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RefundApplyTypeToken extends TypeToken<ResponseEntity> {
    final RefundApplyCallback owner;

    RefundApplyTypeToken(RefundApplyCallback busyConsultationAdapter) {
        super();
        owner = busyConsultationAdapter;
    }
}
