/*
 * Gson TypeToken over the raw ResponseEntity type; WalletPassCallback uses it and reads the data
 * as a Boolean.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WalletPassTypeToken extends TypeToken<ResponseEntity> {
    final WalletPassCallback callback;

    WalletPassTypeToken(WalletPassCallback callback) {
        this.callback = callback;
    }
}
