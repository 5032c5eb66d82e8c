/*
 * Gson type token for the raw ResponseEntity that SendCodeListener.onRequestError uses to read a
 * failed code request; owner is only stored.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeErrorTypeToken extends TypeToken<ResponseEntity> {

    private final SendCodeListener owner;

    SendCodeErrorTypeToken(SendCodeListener owner) {
        this.owner = owner;
    }
}
