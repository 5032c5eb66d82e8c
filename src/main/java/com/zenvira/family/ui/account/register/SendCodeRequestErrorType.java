/*
 * Type token used by SendCodeCallback.onRequestError. It targets the raw ResponseEntity, so the
 * data stays untyped.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeRequestErrorType extends TypeToken<ResponseEntity> {
    final SendCodeCallback callback;

    SendCodeRequestErrorType(SendCodeCallback callback) {
        this.callback = callback;
    }
}
