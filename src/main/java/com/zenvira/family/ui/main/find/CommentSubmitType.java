/*
 * Gson type token for a raw ResponseEntity, used by CommentSubmitCallback, which reads only the
 * message text.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentSubmitType extends TypeToken<ResponseEntity> {
    final CommentSubmitCallback callback;

    CommentSubmitType(CommentSubmitCallback callback){
        this.callback = callback;
    }
}
