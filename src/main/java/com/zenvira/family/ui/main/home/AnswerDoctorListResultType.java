/*
 * TypeToken subclass capturing ResponseEntity<List<AnswerDoctorProfile>>, so getType() keeps the
 * element type when Gson parses the expert list.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 专家回答回调信息类
 *
 */
class AnswerDoctorListResultType extends TypeToken<ResponseEntity<List<AnswerDoctorProfile>>> {
    final AnswerDoctorListCallback listener;

    AnswerDoctorListResultType(AnswerDoctorListCallback listener) {
        this.listener = listener;
    }
}
