/*
 * Gives Gson the raw ResponseEntity type for parsing refund-eligibility server errors; the owner
 * field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RefundButtonErrorTypeToken extends TypeToken<ResponseEntity> {

    final RefundButtonCallback owner;

    RefundButtonErrorTypeToken(RefundButtonCallback owner) {
        this.owner = owner;
    }
}
