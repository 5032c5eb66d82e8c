/*
 * Gson type token for a response entity whose data field is a plain string.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayCheckType extends TypeToken<ResponseEntity<String>> {

    final PayCheckRequest owner;

    PayCheckType(PayCheckRequest owner) {
        this.owner = owner;
    }
}
