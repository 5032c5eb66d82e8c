/*
 * Captures the full generic type of a response that holds a list of doctor items, so Gson can
 * rebuild the nested element types when parsing.
 */
package com.zenvira.family.ui.main.profile.doctor;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.ui.main.profile.doctorevaluation.DoctorItem;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListTypeToken extends TypeToken<ResponseEntity<List<DoctorItem>>> {
    final DoctorListResponseListener listener;

    DoctorListTypeToken(DoctorListResponseListener listener) {
        super();
        this.listener = listener;
    }
}
