/*
 * Gives Gson the full generic type ResponseEntity<WxLogin> at runtime, which a plain Class object
 * can't express because of type erasure.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.WxLogin;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxLoginTypeToken extends TypeToken<ResponseEntity<WxLogin>> {
    final WxLoginCallback callback;

    WxLoginTypeToken(WxLoginCallback callback) {
        this.callback = callback;
    }
}
