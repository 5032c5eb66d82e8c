/*
 * Subclasses Gson's TypeToken so the generic response type, a list of consultation detail records,
 * survives erasure for deserialization; it also holds the given listener.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetRapidlyConsultationDetailInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultationDetailType extends TypeToken<ResponseEntity<List<GetRapidlyConsultationDetailInfo>>> {
    final ConsultationDetailListener owner;

    ConsultationDetailType(ConsultationDetailListener owner) {
        this.owner = owner;
    }
}
