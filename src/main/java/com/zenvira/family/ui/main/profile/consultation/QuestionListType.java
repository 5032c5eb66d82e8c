/*
 * Subclasses Gson's TypeToken so that getType() returns ResponseEntity<List<QuestionInfo>> with
 * its type arguments intact, which a plain Class object cannot express.
 */
package com.zenvira.family.ui.main.profile.consultation;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.myAsk.QuestionInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class QuestionListType extends TypeToken<ResponseEntity<List<QuestionInfo>>> {

    final QuestionListCallback callback;

    QuestionListType(QuestionListCallback callback) {
        this.callback = callback;
    }
}
