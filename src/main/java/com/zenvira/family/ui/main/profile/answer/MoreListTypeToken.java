/*
 * Gson TypeToken for ResponseEntity with a List of AnswerDoctorProfile, so each page arrives as
 * typed doctor profiles; the callback is only stored.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class MoreListTypeToken extends TypeToken<ResponseEntity<List<AnswerDoctorProfile>>> {
    final MoreListCallback callback;

    MoreListTypeToken(MoreListCallback callback) {
        this.callback = callback;
    }
}
