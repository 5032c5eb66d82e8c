/*
 * Forwards a tap on a grid item inside an AnswerDocAdapter row to the holder's listener as
 * onRateClick, passing the row's layout position and the tapped item's position.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;
import android.widget.AdapterView;

class OuterItemClickListener implements AdapterView.OnItemClickListener {

    final AnswerDocAdapter.DocViewHolder holder;
    final AnswerDocAdapter adapter;

    OuterItemClickListener(
        AnswerDocAdapter.DocViewHolder viewHolder,
        AnswerDocAdapter answerDocAdapter
    ) {
        this.holder = viewHolder;
        this.adapter = answerDocAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int pos = holder.getLayoutPosition();
        holder.listener.onRateClick(pos, position);
    }
}
