/*
 * Captures the generic type of a detail reply, a ResponseEntity wrapping a list of VaccineXqInfo,
 * for Gson parsing.
 */
package com.zenvira.family.ui.Vaccination;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.VaccineXqInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class VaccineDetailType extends TypeToken<ResponseEntity<List<VaccineXqInfo>>>{
    final VaccineDetailCallback callback;

    VaccineDetailType(VaccineDetailCallback callback) {
        this.callback = callback;
    }

}
