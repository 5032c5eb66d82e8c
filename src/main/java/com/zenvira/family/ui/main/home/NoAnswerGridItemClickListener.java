/*
 * Turns a tap on one cell of a row's image grid into an onImagesClick call. The call carries the
 * row's adapter position and the tapped cell index.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class NoAnswerGridItemClickListener implements AdapterView.OnItemClickListener {
    final NoAnswerAdapter.ItemViewHolder holder;
    final NoAnswerAdapter adapter;
    final NoAnswerAdapter.ItemActionListener listener;

    NoAnswerGridItemClickListener(NoAnswerAdapter.ItemViewHolder holder, NoAnswerAdapter adapter, NoAnswerAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is read at click time, so it reflects any move since the holder was
        // bound.
        listener.onImagesClick(holder.getLayoutPosition(), position);
    }
}
