/*
 * Gson TypeToken subclass that keeps the full generic type ResponseEntity<List<HospitalsListInfo>>
 * at runtime, so HospitalListResponseListener can parse the reply into typed hospitals.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HospitalsListInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HospitalListTypeToken extends TypeToken<ResponseEntity<List<HospitalsListInfo>>> {

    final HospitalListResponseListener owner;

    HospitalListTypeToken(HospitalListResponseListener owner) {
        this.owner = owner;
    }

}
