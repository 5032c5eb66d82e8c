/*
 * Gson type token for a raw, non-generic response entity, created with a complaint submit
 * callback.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RawResponseType extends TypeToken<ResponseEntity> {

    final ComplaintSubmitCallback listener;

    RawResponseType(ComplaintSubmitCallback listener) {
        this.listener = listener;
    }
}
