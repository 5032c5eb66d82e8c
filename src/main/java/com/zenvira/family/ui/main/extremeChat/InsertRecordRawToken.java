package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Raw ResponseEntity type, used only to read the message from an error body.
 */
class InsertRecordRawToken extends TypeToken<ResponseEntity> {
    final InsertRecordListener owner;

    InsertRecordRawToken(InsertRecordListener owner) {
        this.owner = owner;
    }
}
