/*
 * Gson type token for a raw ResponseEntity, used by SubmitResultCallback, which reads only the
 * message.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SubmitResultType extends TypeToken<ResponseEntity> {
    final SubmitResultCallback callback;

    SubmitResultType(SubmitResultCallback callback){
        this.callback = callback;
    }
}
