/*
 * Gson type token for ResponseEntity<String>, letting ImageUploadCallback read the upload's data
 * field as a string.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ImageUploadType extends TypeToken<ResponseEntity<String>> {
    final ImageUploadCallback callback;

    ImageUploadType(ImageUploadCallback callback){
        this.callback = callback;
    }
}
