/*
 * Passes a tap on a service item to the adapter's ItemClickCallback. It sends the holder's layout
 * position read at click time, not one captured when the holder was created, so a recycled view
 * reports the item it currently shows.
 */
package com.zenvira.family.ui.medical;

import android.view.View;

class ServicesItemClickDispatcher implements View.OnClickListener {

    private final HealthServicesAdapter adapter;
    private final HealthServicesAdapter.ItemClickCallback callback;
    private final HealthServicesAdapter.ServicesViewHolder holder;

    ServicesItemClickDispatcher(HealthServicesAdapter.ServicesViewHolder holder, HealthServicesAdapter adapter, HealthServicesAdapter.ItemClickCallback callback) {
        this.holder = holder;
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        this.callback.onItemClick(this.holder.getLayoutPosition());
    }
}
