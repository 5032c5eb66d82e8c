/*
 * Supplies the raw ResponseEntity type to Gson when parsing a praise reply; the callback field is
 * only held.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseTypeToken extends TypeToken<ResponseEntity> {
    final PraiseCallback callback;

    PraiseTypeToken(PraiseCallback callback) {
        this.callback = callback;
    }
}
