/*
 * Forwards a tap on a row's user avatar to ItemActionListener.onAvatarClick. The holder's layout
 * position is read at click time, so the index follows the row even after items have moved.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class AvatarClickListener implements View.OnClickListener {
    final HomeSearchAdapter.HomeSearchViewHolder holder;
    final HomeSearchAdapter adapter;
    final HomeSearchAdapter.ItemActionListener listener;

    AvatarClickListener(HomeSearchAdapter.HomeSearchViewHolder holder, HomeSearchAdapter adapter, HomeSearchAdapter.ItemActionListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onAvatarClick(holder.getLayoutPosition());
    }
}
