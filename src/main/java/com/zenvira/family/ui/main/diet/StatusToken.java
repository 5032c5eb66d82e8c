/*
 * A TypeToken for a raw ResponseEntity so Gson can parse StatusCallback's reply.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StatusToken extends TypeToken<ResponseEntity> {
    final StatusCallback owner;

    StatusToken(StatusCallback owner) {
        this.owner = owner;
    }
}
