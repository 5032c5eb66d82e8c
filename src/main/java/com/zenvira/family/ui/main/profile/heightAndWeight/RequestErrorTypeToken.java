/*
 * Gson type token for ResponseEntity<String>, used by GrowthDataListener.onRequestError to read
 * the message of a failed request.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class RequestErrorTypeToken extends TypeToken<ResponseEntity<String>> {
    final GrowthDataListener owner;

    RequestErrorTypeToken(GrowthDataListener owner) {
        this.owner = owner;
    }
}
