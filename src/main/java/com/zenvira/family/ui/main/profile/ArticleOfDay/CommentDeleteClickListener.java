/*
 * Sends a tap on a reply's delete button to the holder's delete listener. The row's layout
 * position is read at click time, so the index reflects the row's current place.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import android.view.View;

class CommentDeleteClickListener implements View.OnClickListener {
    final CommentAdapter.CommentViewHolder holder;
    final CommentAdapter adapter;

    CommentDeleteClickListener(CommentAdapter.CommentViewHolder holder, CommentAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onDelete(holder.getLayoutPosition());
    }
}
