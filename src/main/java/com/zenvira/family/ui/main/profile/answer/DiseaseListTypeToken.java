/*
 * Captures ResponseEntity<List<GetDoctorDiseasInfo>> as a full generic type for Gson. The stored
 * callback does not affect that type.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetDoctorDiseasInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DiseaseListTypeToken extends TypeToken<ResponseEntity<List<GetDoctorDiseasInfo>>> {
    final DiseaseListCallback callback;

    DiseaseListTypeToken(DiseaseListCallback callback) {
        this.callback = callback;
    }
}
