/*
 * Captures ResponseEntity<List<String>> through Gson's TypeToken so UploadCallback can parse the
 * uploaded image paths.
 */
package com.zenvira.family.ui.talk;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class UploadResponseType extends TypeToken<ResponseEntity<List<String>>> {
    final UploadCallback callback;
    UploadResponseType(UploadCallback callback){
        this.callback = callback;
    }
}
