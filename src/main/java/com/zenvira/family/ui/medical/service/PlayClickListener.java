/*
 * Forwards a tap on a row's voice icon to the listener, with the row position read at click time
 * and the animation and label views so the listener can change them.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

//播放动画
class PlayClickListener implements View.OnClickListener{
    final ConsultationTraceAdapter.ConsultationViewHolder holder;
    final ConsultationTraceAdapter adapter;

    PlayClickListener(ConsultationTraceAdapter.ConsultationViewHolder consultationViewHolder, ConsultationTraceAdapter consultationTraceAdapter) {
        holder = consultationViewHolder;
        adapter = consultationTraceAdapter;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onPlayClick(holder.getLayoutPosition(), holder.animationView,holder.hospitalView);
    }
}
