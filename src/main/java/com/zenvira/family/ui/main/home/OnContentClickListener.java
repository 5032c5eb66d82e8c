/*
 * Turns a click on a row's content into an onContentClick call on the item action listener,
 * passing that row's position.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class OnContentClickListener implements View.OnClickListener {

    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    OnContentClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The position is read from the holder at click time, so a holder moved or rebound after
        // setup reports its current row.
        listener.onContentClick(holder.getLayoutPosition());
    }
}
