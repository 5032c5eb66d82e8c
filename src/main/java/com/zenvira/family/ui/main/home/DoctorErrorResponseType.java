/*
 * Gson type token for a raw ResponseEntity, which DoctorServiceCheckCallback uses to parse the
 * body of a server error.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DoctorErrorResponseType extends TypeToken<ResponseEntity> {
    final DoctorServiceCheckCallback owner;

    DoctorErrorResponseType(DoctorServiceCheckCallback callback) {

        this.owner=callback;
    }
}
