/*
 * Gson type token for the plain ResponseEntity in a successful reset reply, used by
 * ResetPasswordCallback.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ResetPasswordResponseType extends TypeToken<ResponseEntity> {
    final ResetPasswordCallback callback;

    ResetPasswordResponseType(ResetPasswordCallback resetPasswordCallback) {
        callback = resetPasswordCallback;
    }
}
