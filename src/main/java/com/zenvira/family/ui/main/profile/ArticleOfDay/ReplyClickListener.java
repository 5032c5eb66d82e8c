/*
 * Passes a tap on a comment's reply button to the listener its holder captured, with the row's
 * layout position at click time as the index.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {
    final ArticleCommentAdapter.ArticleCommentViewHolder holder;
    final ArticleCommentAdapter adapter;

    ReplyClickListener(ArticleCommentAdapter.ArticleCommentViewHolder holder, ArticleCommentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onReplyClick(holder.getLayoutPosition());
    }
}
