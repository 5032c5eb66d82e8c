/*
 * A TypeToken that keeps ResponseEntity<String> at runtime so Gson can parse UploadCallback's
 * reply with string data.
 */
package com.zenvira.family.ui.main.diet;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StringResponseToken extends TypeToken<ResponseEntity<String>> {
    final UploadCallback owner;

    StringResponseToken(UploadCallback owner) {
        this.owner = owner;
    }
}
