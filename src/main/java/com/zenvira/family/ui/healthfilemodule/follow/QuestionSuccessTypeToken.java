/*
 * Captures the raw ResponseEntity type for Gson; the constructor argument is not stored.
 */
package com.zenvira.family.ui.healthfilemodule.follow;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class QuestionSuccessTypeToken extends TypeToken<ResponseEntity> {
    QuestionSuccessTypeToken( QuestionSuccessListener questionSuccessListener) {
        super();
    }
}
