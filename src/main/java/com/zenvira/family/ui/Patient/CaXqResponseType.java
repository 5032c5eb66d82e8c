/*
 * Subclassing TypeToken keeps the full generic type ResponseEntity<List<PatintCaInfo>> at runtime;
 * CaXqResponseCallback hands its getType result to Gson.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.PatintCaInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Gson type of the case detail response.
 */
class CaXqResponseType extends TypeToken<ResponseEntity<List<PatintCaInfo>>> {
    final CaXqResponseCallback responseCallback;

    CaXqResponseType(CaXqResponseCallback responseCallback) {
        this.responseCallback = responseCallback;
    }
}
