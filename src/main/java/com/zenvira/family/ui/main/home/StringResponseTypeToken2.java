package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Subclassing TypeToken keeps ResponseEntity<String> available at runtime, so Gson can parse it.
 */
class StringResponseTypeToken2 extends TypeToken<ResponseEntity<String>> {
    final NoAnswerSubmitCallback owner;

    StringResponseTypeToken2(NoAnswerSubmitCallback owner) {
        this.owner = owner;
    }
}
