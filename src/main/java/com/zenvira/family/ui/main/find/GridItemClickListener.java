/*
 * Reports a tap on a picture in a consultation row's photo grid to the FindListener.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final FindAdapter.FindViewHolder holder;
    final FindAdapter adapter;
    final FindAdapter.FindListener listener;

    GridItemClickListener(FindAdapter.FindViewHolder findViewHolder, FindAdapter findAdapter, FindAdapter.FindListener findListener) {
        this.holder = findViewHolder;
        adapter = findAdapter;
        listener = findListener;

    }

    @Override
    public void onItemClick(AdapterView<?> adp, View v, int pos, long id) {
        // Sends the row's layout position, read at click time, together with the tapped picture's
        // index within the grid.
        listener.onGridItemClick(holder.getLayoutPosition(), pos);
    }
}
