/*
 * TypeToken subclass keeping the generic type ResponseEntity<List<PatientInfo>> at runtime, so
 * SearchResponseCallback can have Gson build PatientInfo objects instead of maps.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.PatientInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Gson type of the patient search response.
 */
class SearchResponseType extends TypeToken<ResponseEntity<List<PatientInfo>>> {
    final SearchResponseCallback searchCallback;

    SearchResponseType(SearchResponseCallback searchCallback) {
        this.searchCallback = searchCallback;
    }
}
