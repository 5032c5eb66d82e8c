/*
 * Gson type token for a reply whose data is a list of AnswerDoctorProfile; the subclass keeps the
 * generic type for getType.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListTypeToken extends TypeToken<ResponseEntity<List<AnswerDoctorProfile>>> {
    final DoctorListCallback callback;

    DoctorListTypeToken(DoctorListCallback doctorListCallback) {
        this.callback = doctorListCallback;
    }
}
