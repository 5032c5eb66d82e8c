/*
 * Captures the generic type ResponseEntity<List<GetFamilydoctorListInfo>> through Gson's TypeToken
 * so DialogListCallback can parse the poll response.
 */
package com.zenvira.family.ui.talk;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DialogListType extends TypeToken<ResponseEntity<List<GetFamilydoctorListInfo>>> {
    final DialogListCallback callback;
    DialogListType(DialogListCallback callback){
        this.callback = callback;
    }
}
