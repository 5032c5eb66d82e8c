/*
 * Gson TypeToken for a raw ResponseEntity, because only the reply's message is read; the callback
 * is only stored.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertTypeToken extends TypeToken<ResponseEntity> {
    final ListenInsertCallback callback;

    ListenInsertTypeToken(ListenInsertCallback callback) {
        this.callback = callback;
    }
}
