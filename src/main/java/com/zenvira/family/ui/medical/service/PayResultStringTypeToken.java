/*
 * Captures ResponseEntity<String> for Gson, so UploadCallback reads the upload reply's data as a
 * plain string.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

//上传图片回调
class PayResultStringTypeToken extends TypeToken<ResponseEntity<String>> {
    final UploadCallback callback;

    PayResultStringTypeToken(UploadCallback callback) {
        this.callback = callback;
    }
}
