/*
 * Gson type token for a ResponseEntity that wraps a list of consultation entries, letting
 * ConsultationListCallback deserialize a page with its element type kept.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultationListType extends TypeToken<ResponseEntity<List<GetVoiceAndWordsConsultationListByUserID>>> {
    final ConsultationListCallback callback;

    ConsultationListType(ConsultationListCallback callback) {
        this.callback = callback;
    }
}
