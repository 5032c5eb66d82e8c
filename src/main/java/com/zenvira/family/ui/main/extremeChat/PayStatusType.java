/*
 * Gson type token for ResponseEntity<String>, whose data field PayStatusListener compares with
 * "true".
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayStatusType extends TypeToken<ResponseEntity<String>> {
    final PayStatusListener owner;

    PayStatusType(PayStatusListener owner) {
        this.owner = owner;
    }
}
