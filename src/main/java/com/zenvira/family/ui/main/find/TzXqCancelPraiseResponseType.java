/*
 * A raw ResponseEntity type token for Gson. TzXqCancelPraiseCallback reads only the message and
 * whether data is present.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TzXqCancelPraiseResponseType extends TypeToken<ResponseEntity> {
    final TzXqCancelPraiseCallback callback;

    TzXqCancelPraiseResponseType(TzXqCancelPraiseCallback callback) {
        this.callback = callback;
    }
}
