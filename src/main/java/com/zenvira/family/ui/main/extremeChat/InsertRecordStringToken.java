package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Gives Gson the ResponseEntity<String> type. The owner field is not read here.
 */
class InsertRecordStringToken extends TypeToken<ResponseEntity<String>> {
    final InsertRecordListener owner;

    InsertRecordStringToken(InsertRecordListener owner) {
        this.owner = owner;
    }
}
