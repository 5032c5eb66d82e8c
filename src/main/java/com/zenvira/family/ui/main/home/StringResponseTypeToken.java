package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class StringResponseTypeToken extends TypeToken<ResponseEntity<String>> {
    final ImageUploadListener listener;

    /**
     * This captures ResponseEntity<String>. It is built with an ImageUploadListener.
     */
    StringResponseTypeToken(ImageUploadListener imageUploadListener) {
        this.listener = imageUploadListener;
    }
}
