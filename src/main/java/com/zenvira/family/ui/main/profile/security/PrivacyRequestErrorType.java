/*
 * Gives Gson the raw ResponseEntity type used to parse a failed privacy query body.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PrivacyRequestErrorType extends TypeToken<ResponseEntity> {
    final PrivacyQueryCallback callback;

    PrivacyRequestErrorType(PrivacyQueryCallback callback) {
        this.callback = callback;
    }
}
