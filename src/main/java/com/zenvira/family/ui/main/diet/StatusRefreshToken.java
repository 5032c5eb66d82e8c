/*
 * A TypeToken for a raw ResponseEntity so Gson can parse StatusRefreshCallback's status-only
 * reply.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StatusRefreshToken extends TypeToken<ResponseEntity> {
    final StatusRefreshCallback owner;

    StatusRefreshToken(StatusRefreshCallback owner) {
        this.owner = owner;
    }
}
