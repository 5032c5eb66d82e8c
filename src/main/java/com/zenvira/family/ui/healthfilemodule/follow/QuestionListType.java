/*
 * Captures the full generic type ResponseEntity<List<QuestionEntity>> so Gson can build the nested
 * list despite type erasure; getType depends only on these type arguments, not on the stored
 * callback.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.QuestionEntity;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class QuestionListType extends TypeToken<ResponseEntity<List<QuestionEntity>>> {
    final QuestionListCallback callback;

    QuestionListType(QuestionListCallback callback) {
        this.callback = callback;
    }
}
