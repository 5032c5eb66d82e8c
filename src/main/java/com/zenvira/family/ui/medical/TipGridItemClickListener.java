package com.zenvira.family.ui.medical;

import android.view.View;
import android.widget.AdapterView;

/**
 * Forwards a tap on an image in a row's grid to onPhotoClick with the row's layout position and
 * the tapped index, which counts only the images bindTip put in the grid.
 */
class TipGridItemClickListener implements AdapterView.OnItemClickListener {
    final DoctorTipAdapter.DoctorTipViewHolder holder;
    final DoctorTipAdapter adapter;

    TipGridItemClickListener(DoctorTipAdapter.DoctorTipViewHolder holder, DoctorTipAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        holder.listener.onPhotoClick(holder.getLayoutPosition(), position);
    }
}
