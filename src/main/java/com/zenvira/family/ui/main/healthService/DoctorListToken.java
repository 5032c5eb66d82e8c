/*
 * Gson type token for ResponseEntity<List<GetFamilyDoctorInfo>>, so the parser builds typed list
 * elements. It holds the DoctorListCallback passed in.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFamilyDoctorInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListToken extends TypeToken<ResponseEntity<List<GetFamilyDoctorInfo>>> {
    final DoctorListCallback listener;

    DoctorListToken(DoctorListCallback listener) {
        this.listener = listener;
    }
}
