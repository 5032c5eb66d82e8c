/*
 * Captures ResponseEntity<DoctorProfile> as a runtime Type, so Gson can deserialize the profile
 * response with its type argument intact.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DoctorProfileType extends TypeToken<ResponseEntity<DoctorProfile>> {
    final DoctorProfileCallback callback;

    DoctorProfileType(DoctorProfileCallback callback) {
        this.callback = callback;
    }
}
