/*
 * Forwards a tap on a row's voice icon to onVoiceClick with the row's layout position, read at
 * click time, and the row's readPriceText view. The receiver can then change that label directly.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class VoiceClickListener implements View.OnClickListener {

    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    VoiceClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onVoiceClick(holder.getLayoutPosition(), holder.readPriceText);
    }
}
