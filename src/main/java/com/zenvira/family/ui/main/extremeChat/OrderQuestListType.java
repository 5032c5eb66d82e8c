/*
 * Gson type token for a ResponseEntity whose data is a list of GetRapidlyConsultationListInfo.
 * Subclassing TypeToken keeps that generic type available through getType().
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetRapidlyConsultationListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class OrderQuestListType extends TypeToken<ResponseEntity<List<GetRapidlyConsultationListInfo>>> {

    final OrderQuestListCallback callback;

    OrderQuestListType(OrderQuestListCallback callback) {
        this.callback = callback;
    }

}
