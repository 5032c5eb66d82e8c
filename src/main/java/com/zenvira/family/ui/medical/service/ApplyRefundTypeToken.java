/*
 * Gives Gson the raw ResponseEntity type for parsing successful refund-application replies; the
 * owner field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ApplyRefundTypeToken extends TypeToken<ResponseEntity> {

    final ApplyRefundCallback owner;

    ApplyRefundTypeToken(ApplyRefundCallback owner) {
        this.owner = owner;
    }
}
