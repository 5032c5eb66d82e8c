/*
 * Forwards a tap on an image in a row's grid to the adapter's listener as the row position and the
 * image index. The row position is read from the holder at click time, so it follows moves in the
 * list.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;
import android.widget.AdapterView;

//看大图
class GridItemClickListener implements AdapterView.OnItemClickListener{
    final ConsultationTraceAdapter.ConsultationViewHolder holder;
    final ConsultationTraceAdapter adapter;

    GridItemClickListener(ConsultationTraceAdapter.ConsultationViewHolder consultationViewHolder, ConsultationTraceAdapter consultationTraceAdapter) {
        holder = consultationViewHolder;
        adapter = consultationTraceAdapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        adapter.listener.onGridItemClick(holder.getLayoutPosition(), position);
    }
}
