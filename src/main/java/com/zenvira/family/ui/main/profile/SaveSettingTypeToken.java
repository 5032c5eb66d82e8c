/*
 * Keeps the raw ResponseEntity type for Gson, so a settings reply parses without a typed data
 * payload; the listener is only stored.
 */
package com.zenvira.family.ui.main.profile;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SaveSettingTypeToken extends TypeToken<ResponseEntity> {
    final SaveSettingResponseListener responseListener;

    SaveSettingTypeToken(SaveSettingResponseListener responseListener) {
        this.responseListener = responseListener;
    }
}
