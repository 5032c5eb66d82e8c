/*
 * Header click handler built by PageViewHolder; it forwards the holder's position, its expand
 * layout, its switch icon and the row view to the OnToggleListener.
 */
package com.zenvira.family.ui.main.profile.heightAndWeight;

import android.view.View;

class ToggleClickListener implements View.OnClickListener {
    final HeightWeightRecordAdapter.OnToggleListener listener;

    final View itemView;
    final HeightWeightRecordAdapter.PageViewHolder holder;
    final HeightWeightRecordAdapter adapter;

     ToggleClickListener(HeightWeightRecordAdapter.PageViewHolder holder, HeightWeightRecordAdapter adapter,
                         HeightWeightRecordAdapter.OnToggleListener listener, View itemView) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
        this.itemView = itemView;
    }

    @Override
    public void onClick(View v) {
        // getLayoutPosition is read at click time rather than captured at bind, so the position
        // matches the row as currently laid out.
        listener.onToggle(holder.getLayoutPosition(), holder.expandLayout, holder.switchImage, itemView);
    }
}
