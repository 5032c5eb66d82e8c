/*
 * Gson type token for an untyped ResponseEntity, which AddExpertListener uses to read the message
 * of an error body.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddExpertRawToken extends TypeToken<ResponseEntity> {
    final AddExpertListener owner;

    AddExpertRawToken(AddExpertListener owner) {
        this.owner = owner;
    }
}
