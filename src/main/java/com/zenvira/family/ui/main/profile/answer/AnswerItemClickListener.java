/*
 * Forwards a click on a document row to the holder's listener. It passes the holder's layout
 * position, which is the row index in the latest completed layout.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

class AnswerItemClickListener implements View.OnClickListener {
    final AnswerDocAdapter.DocViewHolder holder;
    final AnswerDocAdapter adapter;

    AnswerItemClickListener(AnswerDocAdapter.DocViewHolder docViewHolder, AnswerDocAdapter answerDocAdapter) {
        this.holder = docViewHolder;
        this.adapter = answerDocAdapter;
    }

    @Override
    public void onClick(View clicked) {
        holder.listener.onDocClick(holder.getLayoutPosition());
    }
}
