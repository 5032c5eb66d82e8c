/*
 * Passes a click on an answer row to the holder's listener with the row's layout position and its
 * like icon and count views, so the listener can update them.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class ViewHolderClickListener implements View.OnClickListener {
    final AnswerDocAdapter.DocViewHolder holder;
    final AnswerDocAdapter adapter;

    ViewHolderClickListener(AnswerDocAdapter.DocViewHolder holder, AnswerDocAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onVoiceClick(holder.getLayoutPosition(), holder.likeIcon, holder.likeCountText);
    }
}
