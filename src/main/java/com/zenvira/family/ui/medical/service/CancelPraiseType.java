/*
 * Gson type token for a raw ResponseEntity, the parse target of the cancel-like reply; owner is
 * only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseType extends TypeToken<ResponseEntity> {
   final CancelPraiseCallback owner;

    CancelPraiseType(CancelPraiseCallback owner) {
        this.owner = owner;
    }
}
