package com.zenvira.family.ui.medical;

import android.view.View;

/**
 * Forwards a tap on a row's user photo to the holder's action listener as onCommentClick, with the
 * row's layout position at click time.
 */
class TipCommentClickListener implements View.OnClickListener {
    final DoctorTipAdapter.DoctorTipViewHolder holder;
    final DoctorTipAdapter adapter;

    TipCommentClickListener(DoctorTipAdapter.DoctorTipViewHolder holder, DoctorTipAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onCommentClick(holder.getLayoutPosition());
    }
}
