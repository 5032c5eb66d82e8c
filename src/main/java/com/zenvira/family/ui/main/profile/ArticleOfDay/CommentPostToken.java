/*
 * A Gson TypeToken for the plain ResponseEntity that CommentPostCallback parses to read the
 * message.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 评论提交
 */
class CommentPostToken extends TypeToken<ResponseEntity> {

    final CommentPostCallback owner;

    CommentPostToken(CommentPostCallback commentpostcallback) {
        super();
        owner = commentpostcallback;
    }
}
