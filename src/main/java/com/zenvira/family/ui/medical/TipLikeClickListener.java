package com.zenvira.family.ui.medical;

import android.view.View;

/**
 * Forwards a heart tap to onLikeClick with the row's layout position and its heart and count
 * views, so the receiver can update them in place.
 */
class TipLikeClickListener implements View.OnClickListener {
    final DoctorTipAdapter.DoctorTipViewHolder holder;
    final DoctorTipAdapter adapter;

    TipLikeClickListener(DoctorTipAdapter.DoctorTipViewHolder holder, DoctorTipAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onLikeClick(holder.getLayoutPosition(), holder.likeIcon, holder.likeCountText);
    }
}
