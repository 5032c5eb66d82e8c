/*
 * Gson type token capturing ResponseEntity<List<HealthcareLogInfo>>, so DiaryListCallback's parse
 * yields typed log entries rather than untyped maps.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.find.HealthcareLogInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HealthcareLogListType extends TypeToken<ResponseEntity<List<HealthcareLogInfo>>> {
    
    final DiaryListCallback callback;

    HealthcareLogListType(DiaryListCallback callback){
        this.callback = callback;
    }
}
