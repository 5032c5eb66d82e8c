/*
 * Gson type token for ResponseEntity with String data, which holds the uploaded picture's path
 * text; owner is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ImageUploadType extends TypeToken<ResponseEntity<String>> {
   final ImageUploadCallback owner;

    ImageUploadType(ImageUploadCallback owner) {
        this.owner = owner;
    }
}
