/*
 * Gives Gson the full generic type ResponseEntity<List<DoctorProfile>> through a TypeToken
 * subclass. DepartmentListCallback creates one for each successful reply, and the stored callback
 * is not read.
 */
package com.zenvira.family.ui.consulting.detail;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListToken extends TypeToken<ResponseEntity<List<DoctorProfile>>> {

    final DepartmentListCallback callback;

    DoctorListToken(DepartmentListCallback callback) {
        this.callback = callback;
    }
}
