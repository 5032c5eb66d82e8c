/*
 * Gson type token carrying ResponseEntity of a CommentInfo list, so the reply parses into typed
 * entries; owner is only stored.
 */
package com.zenvira.family.ui.medical.service;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CommentListType extends TypeToken<ResponseEntity<List<CommentInfo>>> {
   final CommentListLoader owner;

    CommentListType(CommentListLoader owner) {
        this.owner = owner;
    }
}
