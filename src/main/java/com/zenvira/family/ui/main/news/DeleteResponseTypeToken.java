/*
 * Gson type token that supplies the ResponseEntity type DeleteCallback passes to fromJsonType.
 * Subclassing TypeToken is what captures the type.
 */
package com.zenvira.family.ui.main.news;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DeleteResponseTypeToken extends TypeToken<ResponseEntity> {
    private final DeleteCallback callback;

    DeleteResponseTypeToken(DeleteCallback deleteCallback) {
        callback = deleteCallback;
    }
}
