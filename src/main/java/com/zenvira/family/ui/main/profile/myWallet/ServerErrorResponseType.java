/*
 * Gson TypeToken subclass whose getType gives ResponseEntity. WithdrawResponseListener uses it to
 * parse server-error bodies.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ServerErrorResponseType extends TypeToken<ResponseEntity> {
    final WithdrawResponseListener listener;

    ServerErrorResponseType(WithdrawResponseListener listener) {
        this.listener = listener;
    }
}
