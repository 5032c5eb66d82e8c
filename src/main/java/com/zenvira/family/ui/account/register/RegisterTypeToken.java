/*
 * Gson type token for the raw ResponseEntity that RegisterListener.onOperation parses success
 * responses into; owner is only stored.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RegisterTypeToken extends TypeToken<ResponseEntity> {

    private final RegisterListener owner;

    RegisterTypeToken(RegisterListener owner) {
        this.owner = owner;
    }
}
