/*
 * Subclass of Gson's TypeToken that keeps the full generic type
 * ResponseEntity<List<GetDoctorDiseasInfo>> at runtime for parsing; it also holds the listener
 * that created it.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetDoctorDiseasInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorDiseaseListToken extends TypeToken<ResponseEntity<List<GetDoctorDiseasInfo>>> {
    final DoctorDiseaseResponseListener owner;

    DoctorDiseaseListToken(DoctorDiseaseResponseListener response){
        this.owner = response;
    }

}
