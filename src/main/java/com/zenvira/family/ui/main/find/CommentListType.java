/*
 * Gson type token capturing ResponseEntity<List<CommentInfo>>, so getType() gives
 * CommentListCallback the full generic type for parsing reply lists.
 */
package com.zenvira.family.ui.main.find;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CommentListType extends TypeToken<ResponseEntity<List<CommentInfo>>> {
    final CommentListCallback callback;

    CommentListType(CommentListCallback callback){
        this.callback = callback;
    }
}
