/*
 * This TypeToken subclass keeps the full generic type ResponseEntity<List<AnswerDocXq>>, which
 * erasure would otherwise hide, so AnswerDocCallback can have Gson parse the reply.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class AnswerDocTypeToken extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
    final AnswerDocCallback owner;

    AnswerDocTypeToken(AnswerDocCallback answerDocCallback) {
        this.owner = answerDocCallback;
    }
}
