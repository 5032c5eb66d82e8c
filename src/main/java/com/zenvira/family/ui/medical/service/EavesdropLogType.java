/*
 * Gson type token for a raw, non-generic response entity, created with the eavesdrop log request.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class EavesdropLogType extends TypeToken<ResponseEntity> {

    final EavesdropLogRequest owner;

    EavesdropLogType(EavesdropLogRequest owner) {
        this.owner = owner;
    }
}
