/*
 * Gives Gson the raw ResponseEntity type for insert-praise replies. The stored callback is not
 * read here.
 */
package com.zenvira.family.ui.main.topline;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InsertPraiseTypeToken extends TypeToken<ResponseEntity> {
    final InsertPraiseCallback callback;

    InsertPraiseTypeToken(InsertPraiseCallback callback) {
        this.callback = callback;
    }
}
