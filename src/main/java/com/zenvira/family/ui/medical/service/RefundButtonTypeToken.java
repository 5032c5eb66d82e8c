/*
 * Gives Gson the raw ResponseEntity type for parsing successful refund-eligibility replies; the
 * owner field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RefundButtonTypeToken extends TypeToken<ResponseEntity> {

    final RefundButtonCallback owner;

    RefundButtonTypeToken(RefundButtonCallback owner) {
        this.owner = owner;
    }
}
