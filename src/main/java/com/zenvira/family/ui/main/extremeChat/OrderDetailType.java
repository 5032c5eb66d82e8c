/*
 * Gson type token for a ResponseEntity whose data is a list of GetRapidlyConsultationDetailInfo.
 * Subclassing TypeToken keeps that generic type available through getType().
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetRapidlyConsultationDetailInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class OrderDetailType extends TypeToken<ResponseEntity<List<GetRapidlyConsultationDetailInfo>>> {

    final OrderDetailCallback callback;

    OrderDetailType(OrderDetailCallback callback) {
        this.callback = callback;
    }

}
