/*
 * Gives Gson the raw ResponseEntity type for cancel-praise replies. The stored callback is not
 * read here.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseTypeToken extends TypeToken<ResponseEntity> {
    final CancelPraiseCallback callback;

    CancelPraiseTypeToken(CancelPraiseCallback callback) {
        this.callback = callback;
    }
}
