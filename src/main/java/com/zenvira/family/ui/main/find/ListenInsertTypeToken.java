/*
 * Supplies Gson the raw ResponseEntity type for ListenInsertCallback; the handler is only kept.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ListenInsertTypeToken extends TypeToken<ResponseEntity> {
    final ListenInsertCallback handler;

    ListenInsertTypeToken(ListenInsertCallback handler) {
        this.handler = handler;
    }
}
