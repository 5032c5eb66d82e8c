/*
 * Captures ResponseEntity<List<Questionnaire>> as a runtime type for Gson; the constructor
 * argument is not stored.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Questionnaire;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class QuestionListTypeToken extends TypeToken<ResponseEntity<List<Questionnaire>>> {
    QuestionListTypeToken(QuestionListListener listener) {
        super();
    }
}
