/*
 * Gson type token for a raw ResponseEntity, used by TzXqPraiseCallback to parse the like request's
 * reply.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseType extends TypeToken<ResponseEntity> {
    final TzXqPraiseCallback callback;

    PraiseType(TzXqPraiseCallback callback){
        this.callback = callback;
    }
}
