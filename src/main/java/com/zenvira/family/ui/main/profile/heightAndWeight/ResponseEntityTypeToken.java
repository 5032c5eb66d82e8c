/*
 * Gson TypeToken subclass whose getType yields ResponseEntity for HeightSaveResponse; the handler
 * it keeps plays no part in getType.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ResponseEntityTypeToken extends TypeToken<ResponseEntity> {
    final HeightSaveResponse responseHandler;

    ResponseEntityTypeToken(HeightSaveResponse responseHandler) {
        this.responseHandler = responseHandler;
    }
}
