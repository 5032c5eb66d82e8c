/*
 * Forwards a tap on a comment row to the listener stored in its holder. It passes
 * getLayoutPosition, so the index matches the row's place at click time rather than when the row
 * was bound.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

class ArticleCommentDeleteListener implements View.OnClickListener {
    final ArticleCommentAdapter.ArticleCommentViewHolder holder;
    final ArticleCommentAdapter adapter;

    ArticleCommentDeleteListener(ArticleCommentAdapter.ArticleCommentViewHolder holder, ArticleCommentAdapter adapter) {
            this.holder = holder;
            this.adapter = adapter;
            }

            @Override
            public void onClick(View v) {
            holder.listener.onDeleteClick(holder.getLayoutPosition());
            }
            }
