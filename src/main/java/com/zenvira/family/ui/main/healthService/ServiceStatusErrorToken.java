/*
 * Gson type token for the raw ResponseEntity type. ServiceStatusCallback uses it to parse
 * server-error bodies.
 */
package com.zenvira.family.ui.main.healthService;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ServiceStatusErrorToken extends TypeToken<ResponseEntity> {
    final ServiceStatusCallback callback;

    ServiceStatusErrorToken(ServiceStatusCallback callback) {
        this.callback = callback;
    }
}
