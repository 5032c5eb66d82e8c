/*
 * Gson type token for a ResponseEntity whose data is a list of GetRapidlyChatListInfo. Subclassing
 * TypeToken keeps the full generic type available through getType().
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetRapidlyChatListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorQuestListType extends TypeToken<ResponseEntity<List<GetRapidlyChatListInfo>>> {

    final DoctorQuestListCallback callback;

    DoctorQuestListType(DoctorQuestListCallback callback) {
        this.callback = callback;
    }

}
