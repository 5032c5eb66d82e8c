package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Subclassing TypeToken lets Gson capture ResponseEntity as the target type.
 */
class ResponseEntityTypeToken extends TypeToken<ResponseEntity> {
    final PostDeleteResponseListener listener;

    ResponseEntityTypeToken(PostDeleteResponseListener listener) {
        this.listener = listener;
    }
}
