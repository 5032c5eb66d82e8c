/*
 * Gson type token for a response entity holding a list of TherapeuticInfo, so list items are
 * parsed as that class.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.TherapeuticInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TherapeuticInfoType extends TypeToken<ResponseEntity<List<TherapeuticInfo>>> {

    final TherapeuticInfoRequest owner;

    TherapeuticInfoType(TherapeuticInfoRequest owner) {
        this.owner = owner;
    }
}
