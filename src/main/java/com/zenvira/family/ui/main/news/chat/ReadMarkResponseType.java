/*
 * Gson type token keeping the generic type ResponseEntity of String, so ReadMarkCallback can parse
 * the mark-read reply with typed data.
 */
package com.zenvira.family.ui.main.news.chat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ReadMarkResponseType extends TypeToken<ResponseEntity<String>> {
    final ReadMarkCallback callback;

    ReadMarkResponseType(ReadMarkCallback callback) {
        this.callback = callback;
    }
}
