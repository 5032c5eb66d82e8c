/*
 * TypeToken subclass that makes ResponseEntity<String> available through getType() for Gson.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class NoAnswerSubmitTypeToken extends TypeToken<ResponseEntity<String>> {
    final NoAnswerSubmitCallback owner;

    NoAnswerSubmitTypeToken(NoAnswerSubmitCallback owner) {
        this.owner = owner;
    }
}
