/*
 * Type token with the full generic type ResponseEntity<List<AnswerDoctorProfile>>, letting Gson
 * build each list element as an AnswerDoctorProfile for HospitalListListener.
 */
package com.zenvira.family.ui.main.hospital;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HospitalListTypeToken extends
        TypeToken<ResponseEntity<List<AnswerDoctorProfile>>> {

    final HospitalListListener owner;

    HospitalListTypeToken(HospitalListListener owner) {
        this.owner = owner;
    }

}
