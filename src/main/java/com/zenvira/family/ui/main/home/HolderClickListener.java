/*
 * Forwards a tap on a whole post row to the holder's ItemEventListener as the row's layout
 * position, which counts the header row.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class HolderClickListener implements View.OnClickListener {
    final ConsultingAdapter.ConsultingViewHolder holder;
    final ConsultingAdapter outerAdapter;

    HolderClickListener(ConsultingAdapter.ConsultingViewHolder holder, ConsultingAdapter adapter) {
        this.holder = holder;
        outerAdapter=adapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onItemClick(holder.getLayoutPosition());
    }
}
