/*
 * Gson type token that keeps the generic ResponseEntity of a GetExpertCommentList list, which a
 * plain Class could not carry; owner is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetExpertCommentList;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CommentInfoType extends TypeToken<ResponseEntity<List<GetExpertCommentList>>> {
   final CommentInfoLoader owner;

    CommentInfoType(CommentInfoLoader owner) {
        this.owner = owner;
    }
}
