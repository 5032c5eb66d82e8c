/*
 * Subclasses Gson's TypeToken with ResponseEntity so PublishCallback can obtain the Type used to
 * parse a reply.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class ResponseTypeToken extends TypeToken<ResponseEntity> {
    final PublishCallback callback;
    ResponseTypeToken(PublishCallback publishCallback) {
        callback = publishCallback;
    }
}
