/*
 * Gson type token for the raw ResponseEntity that SendCodeListener.onServerError uses to read a
 * server-error body; owner is only stored.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeServerTypeToken extends TypeToken<ResponseEntity> {

    private final SendCodeListener owner;

    SendCodeServerTypeToken(SendCodeListener owner) {
        this.owner = owner;
    }
}
