/*
 * Reports a tapped delete icon to the OnDeleteListener with the holder's layout position, which
 * counts the header. The first comment therefore arrives as 1, and listeners subtract one to get
 * the list index.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
    final CommentAdapter.CommentViewHolder holder;
    final CommentAdapter adapter;
    final CommentAdapter.OnDeleteListener listener;

    DeleteClickListener(CommentAdapter.CommentViewHolder holder, CommentAdapter adapter, CommentAdapter.OnDeleteListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.listener.onDeleteItem(this.holder.getLayoutPosition());
    }
}
