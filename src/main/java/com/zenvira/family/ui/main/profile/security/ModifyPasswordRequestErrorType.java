/*
 * Gives Gson the raw ResponseEntity type used to parse a failed password request body in
 * ModifyPasswordCallback.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ModifyPasswordRequestErrorType extends TypeToken<ResponseEntity> {

    final ModifyPasswordCallback callback;

    ModifyPasswordRequestErrorType(ModifyPasswordCallback callback) {
        this.callback = callback;
    }

}
