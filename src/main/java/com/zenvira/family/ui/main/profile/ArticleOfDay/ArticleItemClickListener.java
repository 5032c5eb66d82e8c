/*
 * Forwards a tap on an article row to the adapter's ArticleActionListener, passing the row's
 * position.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

/**
 * 文章列表item点击事件
 */
class ArticleItemClickListener implements View.OnClickListener {

    final ArticleAdapter.ArticleViewHolder holder;
    final ArticleAdapter adapter;

    ArticleItemClickListener(ArticleAdapter.ArticleViewHolder holder, ArticleAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time via getLayoutPosition, so a recycled holder reports
        // the row it now shows.
        adapter.listener.onItemClick(holder.getLayoutPosition());
    }
}
