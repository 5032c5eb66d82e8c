/*
 * Gson type token that captures ResponseEntity<String>, so parsing keeps the String data parameter
 * that a plain class literal would erase.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AnswerDetailsTypeToken extends TypeToken<ResponseEntity<String>> {
    final AnswerDetailsResponseListener callback;

    AnswerDetailsTypeToken(AnswerDetailsResponseListener callbackListener) {
        callback = callbackListener;
    }
}
