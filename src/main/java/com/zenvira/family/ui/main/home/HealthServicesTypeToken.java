/*
 * Captures ResponseEntity<List<HeathServicesInfo>> so Gson can build the list elements as
 * HeathServicesInfo; it only keeps the HealthServicesListener reference.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HeathServicesInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HealthServicesTypeToken extends TypeToken<ResponseEntity<List<HeathServicesInfo>>> {
    final HealthServicesListener listener;

    HealthServicesTypeToken(HealthServicesListener healthServicesListener) {

        this.listener = healthServicesListener;
    }
}
