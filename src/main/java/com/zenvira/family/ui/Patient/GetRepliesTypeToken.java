/*
 * Captures ResponseEntity wrapping a list of patientPeplayInfo through the TypeToken superclass,
 * so Gson builds typed reply elements instead of generic maps.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.patientPeplayInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class GetRepliesTypeToken extends TypeToken<ResponseEntity<List<patientPeplayInfo>>> {
    final GetRepliesResponse listener;

    GetRepliesTypeToken(GetRepliesResponse listener) {
        this.listener = listener;
    }
}
