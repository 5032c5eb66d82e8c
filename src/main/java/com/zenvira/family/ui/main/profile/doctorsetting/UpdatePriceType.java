/*
 * Gson type token for a bare ResponseEntity, used by UpdatePriceListener, which reads only the
 * message.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UpdatePriceType extends TypeToken<ResponseEntity> {
    final UpdatePriceListener listener;

    UpdatePriceType(UpdatePriceListener listener) {
        this.listener = listener;
    }
}
