/*
 * Gson type token that captures the full generic type
 * ResponseEntity<List<HospitalInspectionFilesInfo>> through subclassing. getType() then yields a
 * parameterised type, so records are parsed into model objects.
 */
package com.zenvira.family.ui.healthfilemodule.inspection;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HospitalInspectionFilesInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class InspectionListTypeToken extends TypeToken<ResponseEntity<List<HospitalInspectionFilesInfo>>> {
    final InspectionResponseListener listener;

    InspectionListTypeToken(InspectionResponseListener inspectionResponseListener) {
        this.listener = inspectionResponseListener;
    }
}
