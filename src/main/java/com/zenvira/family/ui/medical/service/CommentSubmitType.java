/*
 * Gson type token for a raw ResponseEntity, the parse target of the comment submit reply; owner is
 * only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CommentSubmitType extends TypeToken<ResponseEntity> {
   final CommentSubmitCallback owner;

    CommentSubmitType(CommentSubmitCallback owner) {
        this.owner = owner;
    }
}
