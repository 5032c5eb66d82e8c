/*
 * Forwards a tap on a row's expand or collapse area to the listener. It passes the row position
 * read at click time, the arrow icon and the supplement text view, and leaves the toggling to the
 * listener.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

//展开收起
class ToggleClickListener implements View.OnClickListener {
    final ConsultationTraceAdapter.ConsultationViewHolder holder;
    final ConsultationTraceAdapter adapter;

    ToggleClickListener(ConsultationTraceAdapter.ConsultationViewHolder consultationViewHolder, ConsultationTraceAdapter consultationTraceAdapter) {
        holder = consultationViewHolder;
        adapter = consultationTraceAdapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onToggleClick(holder.getLayoutPosition(), holder.arrowView, holder.supplementView);
    }
}
