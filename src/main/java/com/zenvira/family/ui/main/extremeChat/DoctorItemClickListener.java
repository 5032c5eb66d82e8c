/*
 * Forwards a doctor row click to the adapter's OnDoctorClickListener with the row's layout
 * position.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class DoctorItemClickListener implements View.OnClickListener {

    final DoctorAdapter.DoctorViewHolder holder;

    final DoctorAdapter adapter;

    final DoctorAdapter.OnDoctorClickListener listener;

    DoctorItemClickListener(DoctorAdapter.DoctorViewHolder holder, DoctorAdapter adapter, DoctorAdapter.OnDoctorClickListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The layout position counts the header row, so the first doctor arrives as 1.
        this.listener.onDoctorClick(holder.getLayoutPosition());
    }
}
