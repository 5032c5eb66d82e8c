package com.zenvira.family.ui.medical;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class AnswerOrderTypeToken extends TypeToken<ResponseEntity<List<AnswerDocXq>>> {
    final AnswerOrderCallback callback;

    AnswerOrderTypeToken(AnswerOrderCallback callback) {
        this.callback = callback;
    }
}
