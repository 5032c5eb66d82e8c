/*
 * Turns a click anywhere on a row's root view into an onRootClick call on the item action
 * listener, passing that row's position.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class OnRootClickListener implements View.OnClickListener {

    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    OnRootClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The position is taken from the holder when the click fires, so it matches the row the
        // holder displays at that moment.
        listener.onRootClick(holder.getLayoutPosition());
    }
}
