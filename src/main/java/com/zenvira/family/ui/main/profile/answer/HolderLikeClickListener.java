/*
 * Forwards a tap on a row's heart icon to onPraiseClick with the layout position and the row's
 * icon and count views, so the handler can update them in place.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class HolderLikeClickListener implements View.OnClickListener {

    final AnswerAdapter.AnswerViewHolder holder;
    final AnswerAdapter adapter;

    HolderLikeClickListener(
        AnswerAdapter.AnswerViewHolder viewHolder,
        AnswerAdapter answerAdapter
    ) {
        this.holder = viewHolder;
        this.adapter = answerAdapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onPraiseClick(holder.getLayoutPosition(), holder.likeIcon, holder.likeCountText);
    }
}
