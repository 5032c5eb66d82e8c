/*
 * A Gson TypeToken for the plain ResponseEntity that ReplyPostCallback parses to read the message.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 回复评论返回值
 */
class ReplyPostToken extends TypeToken<ResponseEntity> {

    final ReplyPostCallback owner;

    ReplyPostToken(ReplyPostCallback replypostcallback) {
        super();
        owner = replypostcallback;
    }
}
