/*
 * Loads the next page of comments on ArticleOfDay when the swipe layout asks for more.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class ArticleLoadMoreListener
        implements OnLoadMoreListener
{

    ArticleLoadMoreListener(ArticleOfDay articleofday)
    {
        super();
        owner = articleofday;
    }

    // 重写加载
    @Override
    public void onLoadMore()
    {
        // The page goes up before the request; ArticleCommentListCallback lowers it again if that
        // request fails.
        owner.page++;
        owner.requestCommentList(owner.page);
    }

    final ArticleOfDay owner;
}
