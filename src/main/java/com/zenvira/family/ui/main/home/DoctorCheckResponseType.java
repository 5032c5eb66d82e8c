/*
 * Gson type token for a raw ResponseEntity, which DoctorServiceCheckCallback uses to parse a
 * successful purchase-status reply.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DoctorCheckResponseType extends TypeToken<ResponseEntity> {
    final DoctorServiceCheckCallback owner;

    DoctorCheckResponseType(DoctorServiceCheckCallback callback) {

        this.owner=callback;
    }
}
