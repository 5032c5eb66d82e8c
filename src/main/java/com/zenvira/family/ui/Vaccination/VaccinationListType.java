/*
 * Captures the generic type of a plan reply, a ResponseEntity wrapping a list of VaccinatInfo, for
 * Gson parsing.
 */
package com.zenvira.family.ui.Vaccination;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.VaccinatInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class VaccinationListType
        extends TypeToken<ResponseEntity<List<VaccinatInfo>>> {
    final VaccinationListCallback callback;

    VaccinationListType(VaccinationListCallback callback) {
        this.callback = callback;
    }
}
