package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetArticleCommentReplyList;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 评论详情页列表token
 */
class ReplyListToken extends
        TypeToken<ResponseEntity<List<GetArticleCommentReplyList>>> {

    /**
     * Gson needs this token so data is parsed as a list of GetArticleCommentReplyList.
     */
    final ReplyListCallback owner;

    ReplyListToken(ReplyListCallback replylistcallback) {

        super();
        owner = replylistcallback;
    }
}
