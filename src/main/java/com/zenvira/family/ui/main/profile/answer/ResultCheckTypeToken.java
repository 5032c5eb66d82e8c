package com.zenvira.family.ui.main.profile.answer;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * This is the raw ResponseEntity type, so Gson picks the data field's runtime type from the JSON.
 * The owner is stored and not read.
 */
class ResultCheckTypeToken extends TypeToken<ResponseEntity> {
    ResultCheckTypeToken(ResultCheckListener owner) {
        this.owner = owner;
    }

    private final ResultCheckListener owner;
}
