/*
 * Forwards a click on a doctor row to the adapter's item listener. The position passed is the
 * holder's layout position, read at click time.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

class DoctorViewHolderClickListener implements View.OnClickListener {
    final HealthServiceAdapter.DoctorViewHolder holder;
    final HealthServiceAdapter adapter;

    DoctorViewHolderClickListener(HealthServiceAdapter.DoctorViewHolder holder, HealthServiceAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter on each click. The holder installs this handler
        // only if a listener existed when the holder was created.
        adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
    }
}
