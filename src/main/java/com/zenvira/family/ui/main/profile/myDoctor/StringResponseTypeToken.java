/*
 * Gson type token for a ResponseEntity with String data, which CancelBindCallback uses to compare
 * the unbind reply with true.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StringResponseTypeToken extends TypeToken<ResponseEntity<String>> {

    final CancelBindCallback owner;

    StringResponseTypeToken(CancelBindCallback owner) {
        this.owner = owner;
    }
}
