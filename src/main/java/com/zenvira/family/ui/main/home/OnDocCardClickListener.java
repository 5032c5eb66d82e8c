/*
 * Turns a click on a row's doc card into an onDocCardClick call on the item action listener,
 * passing that row's position.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class OnDocCardClickListener implements View.OnClickListener {

    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    OnDocCardClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // Reading the holder's position inside onClick keeps the reported row current even if
        // items shift after this listener is attached.
        listener.onDocCardClick(holder.getLayoutPosition());
    }
}
