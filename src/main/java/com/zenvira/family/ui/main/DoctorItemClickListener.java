/*
 * Row tap handler for DoctorAdapter: when tapped it reads the holder's current layout position and
 * passes it to the DoctorClickListener supplied when the holder was built.
 */
package com.zenvira.family.ui.main;

import android.view.View;

class DoctorItemClickListener implements View.OnClickListener {
    final DoctorAdapter.DoctorViewHolder holder;
    final DoctorAdapter outer;
    final DoctorAdapter.DoctorClickListener listener;

    DoctorItemClickListener(DoctorAdapter.DoctorViewHolder holder, DoctorAdapter outer,
                            DoctorAdapter.DoctorClickListener listener) {
        this.holder = holder;
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(holder.getLayoutPosition());
    }
}
