/*
 * Forwards a tap on a cell of a row's image grid to onImageClick with two indexes. The first is
 * the row's layout position, read at click time; the second is the tapped cell's index in the
 * compacted image list.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class HomeSearchGridItemClickListener implements AdapterView.OnItemClickListener {
    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    HomeSearchGridItemClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onImageClick(holder.getLayoutPosition(), position);
    }
}
