/*
 * Gson type token whose subclassing captures ResponseEntity<Login>, so
 * LoginListener.onRequestError can parse error bodies into that generic type; owner is only
 * stored.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.Login;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LoginErrorTypeToken extends TypeToken<ResponseEntity<Login>> {

    private final LoginListener owner;

    LoginErrorTypeToken(LoginListener owner) {
        this.owner = owner;
    }
}
