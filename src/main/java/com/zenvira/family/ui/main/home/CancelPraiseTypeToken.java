/*
 * Gson type token for the raw ResponseEntity, used by CancelPraiseResponseListener to parse its
 * reply; owner is only stored.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseTypeToken extends TypeToken<ResponseEntity>{
    final CancelPraiseResponseListener owner;

    CancelPraiseTypeToken(CancelPraiseResponseListener owner) {
        this.owner = owner;
    }
}
