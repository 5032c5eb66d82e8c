/*
 * Gson type token holding ResponseEntity of a ConsultingInfo list, so each page parses into typed
 * entries; the loader is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.ConsultingInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultingListType extends TypeToken<ResponseEntity<List<ConsultingInfo>>> {
   final ConsultingListLoader owner;

    ConsultingListType(ConsultingListLoader loader) {
        this.owner = loader;
    }
}
