/*
 * Supplies Gson with the raw ResponseEntity type that DeleteCommentCallback uses to parse delete
 * responses.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DeleteResultTypeToken extends TypeToken<ResponseEntity> {
    final DeleteCommentCallback callback;

    DeleteResultTypeToken(DeleteCommentCallback callback) {
        this.callback = callback;
    }
}
