package com.zenvira.family.ui.main.doctor.homedoc;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Subclasses Gson's TypeToken so that getType returns the full ResponseEntity<DoctorProfile> type,
 * which DoctorProfileCallback uses for parsing.
 */
class DoctorProfileTypeToken extends TypeToken<ResponseEntity<DoctorProfile>> {
    final DoctorProfileCallback callback;

    DoctorProfileTypeToken(DoctorProfileCallback callback) {
        this.callback = callback;
    }
}
