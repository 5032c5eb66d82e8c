/*
 * Gson TypeToken for ResponseEntity with a List of AnswerDoctorProfile, used here to parse the
 * department list; the callback is only stored.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ProfileListTypeToken extends TypeToken<ResponseEntity<List<AnswerDoctorProfile>>> {
    final ProfileListCallback callback;

    ProfileListTypeToken(ProfileListCallback callback) {
        this.callback = callback;
    }
}
