/*
 * Gson type token for ResponseEntity<List<HeathServicesInfo>>; subclassing keeps the full generic
 * type for parsing despite erasure, and the constructor argument is unused.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HeathServicesInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ResponseListTypeToken extends TypeToken<ResponseEntity<List<HeathServicesInfo>>> {
    ResponseListTypeToken(HealthEvalResponseListener listener) {
    }
}
