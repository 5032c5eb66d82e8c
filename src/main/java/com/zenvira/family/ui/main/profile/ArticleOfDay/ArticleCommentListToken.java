/*
 * A Gson TypeToken subclass for ResponseEntity<List<GetArticleCommentList>>; as a subclass it
 * keeps the list's element type, which ArticleCommentListCallback passes to fromJsonType when
 * parsing the comment list.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetArticleCommentList;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ArticleCommentListToken extends TypeToken<ResponseEntity<List<GetArticleCommentList>>> {

    final ArticleCommentListCallback owner;

    ArticleCommentListToken(ArticleCommentListCallback articlecommentlistcallback) {
        super();
        owner = articlecommentlistcallback;
    }
}
