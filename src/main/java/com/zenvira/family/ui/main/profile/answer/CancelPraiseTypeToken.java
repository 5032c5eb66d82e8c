/*
 * Gives CancelPraiseListener the Gson type, ResponseEntity, that it passes to GsonUtil to parse an
 * un-praise reply; owner keeps that listener.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseTypeToken extends TypeToken<ResponseEntity> {
    CancelPraiseTypeToken(CancelPraiseListener owner) {
        this.owner = owner;
    }

    private final CancelPraiseListener owner;
}
