package com.zenvira.family.ui.main.news.chat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Gson type token that reads the delete reply as a raw ResponseEntity.
 */
class DeleteResponseType extends TypeToken<ResponseEntity> {
    final DeleteDetailCallback callback;

    DeleteResponseType(DeleteDetailCallback callback) {
        this.callback = callback;
    }
}
