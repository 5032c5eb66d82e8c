/*
 * A Gson type token for ResponseEntity<String>, which lets UploadCallback read the upload reply's
 * data as a string.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UploadResponseType extends TypeToken<ResponseEntity<String>> {
    final UploadCallback callback;

    UploadResponseType(UploadCallback callback) {
        this.callback = callback;
    }
}
