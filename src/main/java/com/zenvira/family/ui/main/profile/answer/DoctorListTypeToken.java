/*
 * Captures the generic type ResponseEntity<List<AnswerDoctorProfile>> so Gson can parse a doctor
 * page; owner only keeps the callback that created it.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorListTypeToken extends TypeToken<ResponseEntity<List<AnswerDoctorProfile>>>
{

  final DoctorListCallback owner;

  DoctorListTypeToken(DoctorListCallback callback)
  {
    super();
    owner = callback;
  }
}
