/*
 * Gson type token used by InsertDetailCallback to parse a server-error body into a raw
 * ResponseEntity.
 */
package com.zenvira.family.ui.main.news.chat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InsertErrorType extends TypeToken<ResponseEntity> {
    final InsertDetailCallback callback;

    InsertErrorType(InsertDetailCallback callback) {
        this.callback = callback;
    }
}
