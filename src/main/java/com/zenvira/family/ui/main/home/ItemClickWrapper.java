/*
 * Click listener on each item row of HomeMoreFunctionAdapter that forwards the row's position to
 * the adapter's OnItemClickListener.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class ItemClickWrapper implements View.OnClickListener{
    final HomeMoreFunctionAdapter.ItemViewHolder holder;
    final HomeMoreFunctionAdapter owner;
    final HomeMoreFunctionAdapter.OnItemClickListener listener;

    ItemClickWrapper(HomeMoreFunctionAdapter.ItemViewHolder holder, HomeMoreFunctionAdapter adapter, HomeMoreFunctionAdapter.OnItemClickListener listener) {
        this.holder = holder;
        this.owner = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The layout position is read at click time, so it reflects where the row is now and still
        // counts the header.
        this.listener.onItemClick(this.holder.getLayoutPosition());
    }
}
