/*
 * Gson type token for parsing a reply as ResponseEntity; it holds the TraceDismissCallback passed
 * to it.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ResponseEntityTypeToken extends TypeToken<ResponseEntity> {
    final TraceDismissCallback owner;

    ResponseEntityTypeToken(TraceDismissCallback busyConsultation) {
        super();
        owner = busyConsultation;
    }
}
