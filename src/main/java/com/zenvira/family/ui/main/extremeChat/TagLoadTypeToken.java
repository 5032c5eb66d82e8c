/*
 * A TypeToken subclass giving Gson ResponseEntity<List<String>>, the type PhotoUploadCallback uses
 * to parse its response.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TagLoadTypeToken extends TypeToken<ResponseEntity<List<String>>> {

    final PhotoUploadCallback owner;

    TagLoadTypeToken(PhotoUploadCallback owner) {
        this.owner = owner;
    }
}
