/*
 * Gson TypeToken capturing ResponseEntity of a List of AnswerDocXq, so parsed items come out as
 * typed AnswerDocXq objects; the callback is only stored.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DocXqListTypeToken extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
    final DocXqListCallback callback;

    DocXqListTypeToken(DocXqListCallback callback) {
        this.callback = callback;
    }
}
