/*
 * Gson type token for a raw ResponseEntity, used by CancelPraiseCallback; subclassing TypeToken
 * captures the type that getType returns.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseTypeToken extends TypeToken<ResponseEntity> {
    final CancelPraiseCallback callback;

    CancelPraiseTypeToken(CancelPraiseCallback cancelPraiseCallback) {
        this.callback = cancelPraiseCallback;
    }
}
