/*
 * Forwards a tap on a cell of a post's image grid to the holder's ItemEventListener, passing the
 * post's layout position (which counts the header) and the cell's index within the grid.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
    final ConsultingAdapter.ConsultingViewHolder holder;
    final ConsultingAdapter outerAdapter;

    GridItemClickListener(ConsultingAdapter.ConsultingViewHolder holder, ConsultingAdapter adapter) {
        this.holder = holder;
        outerAdapter=adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        holder.listener.onGridItemClick(holder.getLayoutPosition(),position);
    }
}
