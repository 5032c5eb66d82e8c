/*
 * Gives Gson the raw ResponseEntity type for parsing the consultation visibility reply; the owner
 * field is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ConsultationVisibilityTypeToken extends TypeToken<ResponseEntity> {

    final ConsultationVisibilityCallback owner;

    ConsultationVisibilityTypeToken(ConsultationVisibilityCallback owner) {
        this.owner = owner;
    }
}
