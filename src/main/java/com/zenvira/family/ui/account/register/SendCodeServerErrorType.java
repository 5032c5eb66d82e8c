/*
 * Type token used by SendCodeCallback.onServerError. It targets the raw ResponseEntity, so the
 * data stays untyped.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeServerErrorType extends TypeToken<ResponseEntity> {
    final SendCodeCallback callback;

    SendCodeServerErrorType(SendCodeCallback callback) {
        this.callback = callback;
    }
}
