/*
 * Gson type token used to parse the overtime check's server-error reply as ResponseEntity; it
 * keeps its callback in owner.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class OvertimeCheckErrorTypeToken extends TypeToken<ResponseEntity> {
    final OvertimeCheckCallback owner;

    OvertimeCheckErrorTypeToken(OvertimeCheckCallback busyConsultationAdapter) {
        super();
        owner = busyConsultationAdapter;
    }
}
