/*
 * Gson TypeToken that captures ResponseEntity as the parse target; the callback is only stored.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BindDoctorTypeToken extends TypeToken<ResponseEntity> {
    final BindDoctorCallback callback;

    BindDoctorTypeToken(BindDoctorCallback callback) {
        this.callback = callback;
    }
}
