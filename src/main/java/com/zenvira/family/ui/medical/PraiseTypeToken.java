/*
 * Gson type token for a raw ResponseEntity, used by PraiseCallback; subclassing captures the type
 * that getType returns.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseTypeToken extends TypeToken<ResponseEntity> {
    final PraiseCallback callback;

    PraiseTypeToken(PraiseCallback praiseCallback) {
        this.callback = praiseCallback;
    }
}
