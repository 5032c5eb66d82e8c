/*
 * TypeToken for a raw ResponseEntity, used by ReplyCallback, which reads only the message field.
 */
package com.zenvira.family.ui.Patient;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Gson type of the comment post response.
 */
class ReplyResponseType extends TypeToken<ResponseEntity> {
    final ReplyCallback replyCallback;

    ReplyResponseType(ReplyCallback replyCallback) {
        this.replyCallback = replyCallback;
    }
}
