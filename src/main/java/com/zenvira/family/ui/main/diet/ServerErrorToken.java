/*
 * A TypeToken for a raw ResponseEntity, which StatusCallback uses to read the message from a
 * server error body.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ServerErrorToken extends TypeToken<ResponseEntity> {
    final StatusCallback owner;

    ServerErrorToken(StatusCallback owner) {
        this.owner = owner;
    }
}
