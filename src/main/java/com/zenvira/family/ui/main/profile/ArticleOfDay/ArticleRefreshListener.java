/*
 * Reloads ArticleOfDay's comments from page 1 when the user pulls to refresh.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class ArticleRefreshListener
        implements OnRefreshListener
{

    ArticleRefreshListener(ArticleOfDay articleofday)
    {
        super();
        owner = articleofday;
    }

    // 重写刷新
    @Override
    public void onRefresh()
    {
        // The list is emptied and the adapter notified before the request, because the response
        // handler appends with addAll and would otherwise duplicate rows.
        owner.commentList.clear();
        owner.commentAdapter.notifyDataSetChanged();
        owner.page = 1;
        owner.requestCommentList(owner.page);
    }

    final ArticleOfDay owner;
}
