/*
 * Gson type token for the plain ResponseEntity in withdrawal replies, used by WithdrawCallback.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WithdrawResponseType extends TypeToken<ResponseEntity> {
    final WithdrawCallback callback;

    WithdrawResponseType(WithdrawCallback withdrawCallback) {
        callback = withdrawCallback;
    }
}
