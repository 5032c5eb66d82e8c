/*
 * Supplies Gson with ResponseEntity<DoctorProfile> as a full generic type via a TypeToken
 * subclass; DoctorProfileCallback creates one on each successful reply.
 */
package com.zenvira.family.ui.consulting.detail;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DoctorProfileToken extends TypeToken<ResponseEntity<DoctorProfile>> {

    final DoctorProfileCallback callback;

    DoctorProfileToken(DoctorProfileCallback callback) {
        this.callback = callback;
    }
}
