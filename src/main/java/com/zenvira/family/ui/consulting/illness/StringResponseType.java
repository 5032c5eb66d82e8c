/*
 * A Gson type token for a ResponseEntity holding a String, used by UploadCallback to parse upload
 * responses.
 */
package com.zenvira.family.ui.consulting.illness;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 使用GSON解析响应串的媒介
 */
class StringResponseType extends TypeToken<ResponseEntity<String>> {
    final UploadCallback callback;

    StringResponseType(UploadCallback callback) {
        this.callback = callback;
    }
}
