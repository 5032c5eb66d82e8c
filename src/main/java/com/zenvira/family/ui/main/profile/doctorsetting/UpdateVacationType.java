/*
 * Gson type token for a bare ResponseEntity, used by UpdateVacationListener, which reads only the
 * message.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UpdateVacationType extends TypeToken<ResponseEntity> {
    final UpdateVacationListener listener;

    UpdateVacationType(UpdateVacationListener listener) {
        this.listener = listener;
    }
}
