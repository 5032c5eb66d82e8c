/*
 * Click handler for the small avatar image in a comment row; it forwards the row's current layout
 * position to the holder's OnCommentActionListener as a reply click.
 */
package com.zenvira.family.ui.Patient;

import android.view.View;

/***
 *
 * 评论小图片的点击事件
 */
class CommentButtonClickListener implements View.OnClickListener {
    final PatientCommentAdapter.CommentViewHolder holder;
    final PatientCommentAdapter adapter;
    CommentButtonClickListener(PatientCommentAdapter.CommentViewHolder holder,PatientCommentAdapter adapter) {
        this.holder=holder;
        this.adapter=adapter;
    }
    @Override
    public void onClick(View v) {

        holder.listener.onReplyClick(holder.getLayoutPosition());
    }
}
