/*
 * Gson type token for the raw ResponseEntity that SendCodeListener.onOperation uses to read a
 * successful code response; owner is only stored.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeTypeToken extends TypeToken<ResponseEntity> {

    private final SendCodeListener owner;

    SendCodeTypeToken(SendCodeListener owner) {

        this.owner = owner;
    }
}
