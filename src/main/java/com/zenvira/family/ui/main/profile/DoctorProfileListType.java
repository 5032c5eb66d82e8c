/*
 * Gson type token capturing the response-of-list type for doctor profiles, so the doctor list
 * callback parses typed profile objects.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorProfileListType extends TypeToken<ResponseEntity<List<AnswerDoctorProfile>>> {

    final DoctorProfileListCallback parent;

    DoctorProfileListType(DoctorProfileListCallback parent) {
        this.parent = parent;
    }
}
