/*
 * Passes a click on a service row to MyServiceAdapter's item listener, using the holder's layout
 * position read at click time.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

class ServiceViewHolderClickListener implements View.OnClickListener {
    final MyServiceAdapter.ServiceViewHolder holder;
    final MyServiceAdapter adapter;

    ServiceViewHolderClickListener(MyServiceAdapter.ServiceViewHolder holder, MyServiceAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        // The listener is read from the adapter on each click, and the handler exists only if the
        // listener was set before the holder was built.
        adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
    }
}
