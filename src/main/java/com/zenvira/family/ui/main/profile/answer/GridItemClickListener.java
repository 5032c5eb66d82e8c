/*
 * Forwards a tap on an answer row's image grid to the holder's listener with the row's layout
 * position and the tapped cell index, which onImageClick uses to pick the picture.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final AnswerAdapter.AnswerViewHolder holder;
    final AnswerAdapter adapater;

    GridItemClickListener(AnswerAdapter.AnswerViewHolder viewHolder, AnswerAdapter answerAdapter){
        this.holder = viewHolder;
        this.adapater = answerAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int pos = holder.getLayoutPosition();
        holder.listener.onImageClick(pos, position);
    }
}
