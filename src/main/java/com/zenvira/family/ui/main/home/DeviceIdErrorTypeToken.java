/*
 * Gson type token for a raw ResponseEntity, used by DeviceIdListener on request-error bodies; it
 * only keeps the listener reference.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DeviceIdErrorTypeToken extends TypeToken<ResponseEntity> {
    final DeviceIdListener listener;

    DeviceIdErrorTypeToken(DeviceIdListener deviceIdListener) {
        this.listener = deviceIdListener;
    }
}
