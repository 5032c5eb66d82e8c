/*
 * Loads the next page of replies on CommentDetail when the swipe layout asks for more.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class CommentLoadMoreListener
        implements OnLoadMoreListener {

    CommentLoadMoreListener(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onLoadMore() {
        // The page goes up before the request; ReplyListCallback lowers it again if that request
        // fails.
        owner.page++;
        owner.requestReplyList(owner.page);
    }

    final CommentDetail owner;
}
