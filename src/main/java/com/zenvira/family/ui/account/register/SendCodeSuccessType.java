/*
 * Type token used by SendCodeCallback.onOperation. It targets the raw ResponseEntity, so the data
 * stays untyped.
 */
package com.zenvira.family.ui.account.register;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SendCodeSuccessType extends TypeToken<ResponseEntity> {
    final SendCodeCallback callback;

    SendCodeSuccessType(SendCodeCallback callback) {
        this.callback = callback;
    }
}
