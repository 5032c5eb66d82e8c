/*
 * Gson type token for a reply whose data is a list of QuestionInfo. It holds the QuestionListener
 * passed in, and the subclass keeps the generic type for getType.
 */
package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.QuestionInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class QuestionListTypeToken extends TypeToken<ResponseEntity<List<QuestionInfo>>> {
    final QuestionListener listener;

    QuestionListTypeToken(QuestionListener questionListener) {
        this.listener = questionListener;
    }
}
