/*
 * Gson type token for a raw ResponseEntity, used by SendMessageCallback to parse its reply.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendMessageType extends TypeToken<ResponseEntity> {
    final SendMessageCallback parent;

    SendMessageType(SendMessageCallback parent) {
        this.parent = parent;
    }
}
