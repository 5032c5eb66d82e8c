/*
 * Reloads CommentDetail's replies from page 1 when the user pulls to refresh.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class CommentRefreshListener
        implements OnRefreshListener {

    CommentRefreshListener(CommentDetail commentdetail) {
        super();
        owner = commentdetail;
    }

    @Override
    public void onRefresh() {
        // Emptied before the request because ReplyListCallback appends the new page with addAll.
        owner.replyList.clear();
        owner.replyAdapter.notifyDataSetChanged();

        owner.page = 1;
        owner.requestReplyList(owner.page);
    }

    final CommentDetail owner;
}
