/*
 * Gson type token for the raw ResponseEntity type. Its getType() gives AddServiceResultCallback
 * the parse target.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddServiceResultToken extends TypeToken<ResponseEntity> {
    final AddServiceResultCallback callback;

    AddServiceResultToken(AddServiceResultCallback callback) {
        this.callback = callback;
    }
}
