/*
 * Gson TypeToken for ResponseEntity with a List of AnswerDocXq; the callback reads only the
 * message, so this shape matters only to parsing.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ListenPaySuccessTypeToken extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
    final ListenPaySuccessCallback callback;
    ListenPaySuccessTypeToken(ListenPaySuccessCallback callback) {
        this.callback = callback;
    }
}
