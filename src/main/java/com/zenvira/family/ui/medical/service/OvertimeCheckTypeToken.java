/*
 * Gson type token used to parse the overtime check's normal reply as ResponseEntity; it keeps its
 * callback in owner.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class OvertimeCheckTypeToken extends TypeToken<ResponseEntity> {
    final OvertimeCheckCallback owner;

    OvertimeCheckTypeToken(OvertimeCheckCallback busyConsultationAdapter) {
        super();
        owner = busyConsultationAdapter;
    }
}
