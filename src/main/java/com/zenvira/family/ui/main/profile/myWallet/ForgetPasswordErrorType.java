/*
 * Gson type token for the plain ResponseEntity in a request-error body, used by
 * ForgetPasswordCallback.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ForgetPasswordErrorType extends TypeToken<ResponseEntity> {
    final ForgetPasswordCallback callback;

    ForgetPasswordErrorType(ForgetPasswordCallback callback) {
        this.callback = callback;
    }
}
