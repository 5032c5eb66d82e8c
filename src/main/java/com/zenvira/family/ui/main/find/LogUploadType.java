/*
 * Gson type token for ResponseEntity<String>, letting LogUploadCallback read the upload's data as
 * a plain string.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LogUploadType extends TypeToken<ResponseEntity<String>> {
    final LogUploadCallback callback;

    LogUploadType(LogUploadCallback callback){
        this.callback = callback;
    }

}
