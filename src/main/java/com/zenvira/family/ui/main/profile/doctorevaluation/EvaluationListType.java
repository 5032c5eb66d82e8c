/*
 * Captures ResponseEntity<List<DoctorItem>> as a runtime Type, so Gson builds DoctorItem objects
 * rather than untyped maps.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class EvaluationListType extends TypeToken<ResponseEntity<List<DoctorItem>>> {
    final EvaluationListCallback listener;

    EvaluationListType(EvaluationListCallback listener) {
        this.listener = listener;
    }
}
