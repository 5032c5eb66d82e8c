/*
 * Captures the raw ResponseEntity type for Gson, so the data field keeps no declared element type.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

//提交咨询回调
class SubmitQuestionTypeToken extends TypeToken<ResponseEntity> {
    final SubmitQuestionCallback callback;

    SubmitQuestionTypeToken(SubmitQuestionCallback callback) {
        this.callback = callback;
    }
}
