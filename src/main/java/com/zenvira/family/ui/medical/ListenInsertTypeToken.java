/*
 * Gson type token for a raw ResponseEntity, used by ListenInsertCallback; subclassing TypeToken
 * captures the type that getType returns.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertTypeToken extends TypeToken<ResponseEntity> {
    final ListenInsertCallback callback;

    ListenInsertTypeToken(ListenInsertCallback listenInsertCallback) {
        this.callback = listenInsertCallback;
    }
}
