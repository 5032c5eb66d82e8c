/*
 * Gson type token for the raw ResponseEntity type. ServiceStatusCallback uses it to parse
 * successful status replies.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ServiceStatusToken extends TypeToken<ResponseEntity> {
    final ServiceStatusCallback callback;

    ServiceStatusToken(ServiceStatusCallback callback) {
        this.callback = callback;
    }
}
