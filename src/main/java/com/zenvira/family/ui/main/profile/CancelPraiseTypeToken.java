/*
 * Captures the generic ResponseEntity type for Gson when parsing an un-praise reply; the stored
 * callback is only held, never read.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseTypeToken extends TypeToken<ResponseEntity> {
    final CancelPraiseCallback callback;

    CancelPraiseTypeToken(CancelPraiseCallback callback) {
        this.callback = callback;
    }
}
