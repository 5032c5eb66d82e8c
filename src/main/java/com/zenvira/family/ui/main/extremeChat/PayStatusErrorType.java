/*
 * Raw Gson type token for ResponseEntity, which is enough for PayStatusListener to read the error
 * message.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayStatusErrorType extends TypeToken<ResponseEntity> {
    final PayStatusListener owner;

    PayStatusErrorType(PayStatusListener owner) {
        this.owner = owner;
    }
}
