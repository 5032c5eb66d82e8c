/*
 * Gson type token for ResponseEntity<List<GetRapidlyConsultationDetailTimeInfo>>, which
 * TimeInfoListener uses to parse the list whose first entry holds the end timestamp.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetRapidlyConsultationDetailTimeInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TimeInfoType extends TypeToken<ResponseEntity<List<GetRapidlyConsultationDetailTimeInfo>>> {
    final TimeInfoListener owner;

    TimeInfoType(TimeInfoListener owner) {
        this.owner = owner;
    }
}
