/*
 * Subclassing TypeToken keeps ResponseEntity<List<MedicalRecordsInfo>> available at runtime, so
 * GsonUtil can parse the record list response with its element type intact.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.MedicalRecordsInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class MedicalRecordsTypeToken extends TypeToken<ResponseEntity<List<MedicalRecordsInfo>>> {
    final MedicalRecordsResponseListener listener;

    MedicalRecordsTypeToken(MedicalRecordsResponseListener listener) {
        this.listener = listener;
    }
}
