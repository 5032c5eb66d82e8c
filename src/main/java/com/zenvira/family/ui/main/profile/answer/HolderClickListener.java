/*
 * Forwards a click on a doctor row to the holder's listener as onLikeClick, with the holder's
 * current layout position and its voiceAnim view.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class HolderClickListener implements View.OnClickListener {
    final AnswerDocAdapter.DocViewHolder holder;
    final AnswerDocAdapter adapter;

    HolderClickListener(AnswerDocAdapter.DocViewHolder holder, AnswerDocAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        holder.listener.onLikeClick(holder.getLayoutPosition(), holder.voiceAnim);
    }
}
