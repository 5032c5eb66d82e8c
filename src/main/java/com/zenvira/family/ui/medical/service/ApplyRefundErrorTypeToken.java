/*
 * Gives Gson the raw ResponseEntity type for parsing refund-application server errors; the owner
 * field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ApplyRefundErrorTypeToken extends TypeToken<ResponseEntity> {

    final ApplyRefundCallback owner;

    ApplyRefundErrorTypeToken(ApplyRefundCallback owner) {
        this.owner = owner;
    }
}
