/*
 * Gson type token for a raw ResponseEntity, the parse target of the like reply; owner is only
 * stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseType extends TypeToken<ResponseEntity> {
  final PraiseCallback owner;

    PraiseType(PraiseCallback owner) {
        this.owner = owner;
    }
}
