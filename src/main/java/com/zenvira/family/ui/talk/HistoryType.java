/*
 * Captures ResponseEntity<List<GetFamilydoctorListInfo>> through Gson's TypeToken for parsing
 * history pages in HistoryCallback.
 */
package com.zenvira.family.ui.talk;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HistoryType extends TypeToken<ResponseEntity<List<GetFamilydoctorListInfo>>> {
    final HistoryCallback callback;
    HistoryType(HistoryCallback callback){
        this.callback = callback;
    }
}
