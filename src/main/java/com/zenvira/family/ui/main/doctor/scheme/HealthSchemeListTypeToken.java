/*
 * A TypeToken subclass that captures ResponseEntity<List<HealthSchemeInfo>>, so Gson parses each
 * list element as a HealthSchemeInfo.
 */
package com.zenvira.family.ui.main.doctor.scheme;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.healthScheme.HealthSchemeInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HealthSchemeListTypeToken extends TypeToken<ResponseEntity<List<HealthSchemeInfo>>> {
    final HealthSchemeListener listener;
    HealthSchemeListTypeToken(HealthSchemeListener listener){
        this.listener = listener;
    }
}
