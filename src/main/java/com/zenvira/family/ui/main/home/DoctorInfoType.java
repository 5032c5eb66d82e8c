/*
 * Gson type token for a raw ResponseEntity, used by DoctorInfoCallback to parse its reply.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DoctorInfoType extends TypeToken<ResponseEntity> {
    final DoctorInfoCallback parent;

    DoctorInfoType(DoctorInfoCallback parent) {
        this.parent = parent;
    }
}
