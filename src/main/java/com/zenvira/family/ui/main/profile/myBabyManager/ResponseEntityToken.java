/*
 * Gson type token that resolves to ResponseEntity, so a reply body can be parsed into that wrapper
 * type.
 */
package com.zenvira.family.ui.main.profile.myBabyManager;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ResponseEntityToken extends TypeToken<ResponseEntity> {

    final BabyManagerPage owner;

    ResponseEntityToken(BabyManagerPage owner) {
        this.owner = owner;
    }
}
