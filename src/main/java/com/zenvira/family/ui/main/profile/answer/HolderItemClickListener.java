/*
 * Forwards a tap anywhere on an answer row to the holder's listener as onConsultClick with the
 * row's current layout position, header included.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class HolderItemClickListener implements View.OnClickListener {

    final AnswerAdapter.AnswerViewHolder holder;
    final AnswerAdapter adapter;

    HolderItemClickListener(AnswerAdapter.AnswerViewHolder viewHolder, AnswerAdapter answerAdapter){
        this.holder = viewHolder;
        this.adapter = answerAdapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onConsultClick(holder.getLayoutPosition());
    }
}
