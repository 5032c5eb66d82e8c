/*
 * Gson type token whose subclassing keeps the full generic type ResponseEntity<ConsumptionInfo>,
 * so the parser builds typed ConsumptionInfo data.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ConsumptionInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LoadConsumptionType extends TypeToken<ResponseEntity<ConsumptionInfo>> {
    final LoadConsumptionListener listener;

    LoadConsumptionType(LoadConsumptionListener listener) {
        this.listener = listener;
    }
}
