/*
 * Gives Gson the raw ResponseEntity type used to parse each privacy update response in
 * PrivacyUpdateCallback.
 */
package com.zenvira.family.ui.main.profile.security;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PrivacyUpdateTypeToken extends TypeToken<ResponseEntity> {
    final PrivacyUpdateCallback callback;

    PrivacyUpdateTypeToken(PrivacyUpdateCallback callback) {
        this.callback = callback;
    }
}
