/*
 * Gson TypeToken capturing the raw ResponseEntity type; it stores the BabyFileCallback passed to
 * its constructor as owner.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ConsultationTypeToken extends TypeToken<ResponseEntity> {
    final BabyFileCallback owner;

    ConsultationTypeToken(BabyFileCallback callback) {
        super();
        this.owner = callback;
    }
}
