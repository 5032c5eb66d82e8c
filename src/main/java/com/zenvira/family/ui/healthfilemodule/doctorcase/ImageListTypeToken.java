/*
 * Gson TypeToken subclass that keeps the generic type ResponseEntity<List<Image>> at runtime, so
 * ImageListResponseListener can parse the reply into Image objects.
 */
package com.zenvira.family.ui.healthfilemodule.doctorcase;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.Image;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ImageListTypeToken extends TypeToken<ResponseEntity<List<Image>>> {

    final ImageListResponseListener owner;

    ImageListTypeToken(ImageListResponseListener owner) {
        this.owner = owner;
    }

}
