/*
 * Gson type token for a raw, non-generic response entity, used by the pre-payment log request.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PrePayLogType extends TypeToken<ResponseEntity> {

    final PrePayLogRequest owner;

    PrePayLogType(PrePayLogRequest owner) {
        this.owner = owner;
    }
}
