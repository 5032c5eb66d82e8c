/*
 * Gson TypeToken subclass that captures the generic type ResponseEntity<List<PatientInfo>>, so
 * PatientListCallback can deserialize the list with its element type intact.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.PatientInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/***
 * 获取JSON转为列表
 *
 */
class PatientListTypeToken extends TypeToken<ResponseEntity<List<PatientInfo>>> {
    final PatientListCallback callback;
    PatientListTypeToken(PatientListCallback callback){
        this.callback=callback;
    }
}
