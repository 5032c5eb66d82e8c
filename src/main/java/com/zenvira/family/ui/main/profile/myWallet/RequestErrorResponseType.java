/*
 * Gson TypeToken subclass whose getType gives ResponseEntity. WithdrawResponseListener uses it to
 * parse request-error bodies.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RequestErrorResponseType extends TypeToken<ResponseEntity> {
    final WithdrawResponseListener listener;

    RequestErrorResponseType(WithdrawResponseListener listener) {
        this.listener = listener;
    }
}
