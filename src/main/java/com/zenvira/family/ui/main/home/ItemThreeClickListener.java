/*
 * Forwards a click on a row's third grid cell layout to onItem3Click. The row's layout position is
 * read from the kept holder at click time, so it follows the row as items move.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class ItemThreeClickListener implements View.OnClickListener{
    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    ItemThreeClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onItem3Click(holder.getLayoutPosition());
    }
}
