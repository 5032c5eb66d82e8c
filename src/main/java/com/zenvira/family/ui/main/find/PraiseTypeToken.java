/*
 * Carries the raw ResponseEntity type to Gson for FindPraiseCallback; the handler is only stored.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseTypeToken extends TypeToken<ResponseEntity> {
    final FindPraiseCallback handler;

    PraiseTypeToken(FindPraiseCallback handler) {
        this.handler = handler;
    }
}
