/*
 * Gson type token used by InsertDetailCallback to parse a successful send reply into a raw
 * ResponseEntity.
 */
package com.zenvira.family.ui.main.news.chat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InsertResponseType extends TypeToken<ResponseEntity> {
    final InsertDetailCallback callback;

    InsertResponseType(InsertDetailCallback callback) {
        this.callback = callback;
    }
}
