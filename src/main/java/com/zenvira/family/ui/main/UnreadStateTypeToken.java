/*
 * Subclasses TypeToken so Gson keeps the generic type ResponseEntity<String> when parsing the
 * unread-state reply.
 */
package com.zenvira.family.ui.main;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UnreadStateTypeToken extends TypeToken<ResponseEntity<String>> {

    final UnreadStateCallback callback;

    UnreadStateTypeToken(UnreadStateCallback callback) {

        this.callback = callback;
    }
}
