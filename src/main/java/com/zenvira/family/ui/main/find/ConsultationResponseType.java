/*
 * Captures the full generic type ResponseEntity<List<GetVoiceAndWordsConsultationListByUserID>> as
 * a Gson TypeToken subclass. This lets the detail callback parse JSON into that type despite
 * erasure.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultationResponseType extends TypeToken<ResponseEntity<List<GetVoiceAndWordsConsultationListByUserID>>>{
    final ConsultationDetailCallback callback;

    ConsultationResponseType(ConsultationDetailCallback callback) {
        this.callback = callback;
    }
}
