/*
 * Click handler for a whole comment row; it passes the row's current layout position, which counts
 * the header at 0, to the holder's listener as an item click.
 */
package com.zenvira.family.ui.Patient;

import android.view.View;

/***
 *  item的点击事件
 */
class PatientCommentClickListener implements View.OnClickListener {
    final PatientCommentAdapter.CommentViewHolder holder;
    final PatientCommentAdapter adapter;
    PatientCommentClickListener(PatientCommentAdapter.CommentViewHolder holder, PatientCommentAdapter adapter) {
        this.holder=holder;
        this.adapter=adapter;
    }
    @Override
    public void onClick(View v) {
        holder.listener.onItemClick(holder.getLayoutPosition());
    }
}
