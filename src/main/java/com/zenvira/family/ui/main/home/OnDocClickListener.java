/*
 * Turns a click on a row's doc view into an onDocClick call on the item action listener, passing
 * that row's position.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class OnDocClickListener implements View.OnClickListener {

    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    OnDocClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The position comes from the holder at click time, not from construction, so it tracks
        // the row the holder currently shows.
        listener.onDocClick(holder.getLayoutPosition());
    }
}
