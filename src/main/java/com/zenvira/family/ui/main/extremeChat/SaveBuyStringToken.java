/*
 * Gson type token for ResponseEntity<String>, which lets SaveBuyResponseListener compare a
 * successful reply's data field with "true".
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SaveBuyStringToken extends TypeToken<ResponseEntity<String>> {
    final SaveBuyResponseListener owner;

    SaveBuyStringToken(SaveBuyResponseListener owner) {
        this.owner = owner;
    }
}
