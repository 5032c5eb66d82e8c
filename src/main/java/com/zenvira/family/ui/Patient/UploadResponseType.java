/*
 * TypeToken for ResponseEntity<String>, giving Gson the generic type of the image upload reply,
 * whose data is a single string.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Gson type of the image upload response.
 */
class UploadResponseType extends TypeToken<ResponseEntity<String>> {
    final ImageUploadCallback uploadCallback;

    UploadResponseType(ImageUploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }
}
