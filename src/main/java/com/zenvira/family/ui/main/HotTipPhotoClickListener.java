/*
 * Handles taps on the row's user photo by calling the adapter listener's onPlayClick with the
 * row's layout position, read at tap time.
 */
package com.zenvira.family.ui.main;

import android.view.View;

class HotTipPhotoClickListener implements View.OnClickListener {
    final HotTipAdapter.HotTipViewHolder holder;
    final HotTipAdapter outer;

    HotTipPhotoClickListener(HotTipAdapter.HotTipViewHolder holder, HotTipAdapter outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        outer.listener.onPlayClick(holder.getLayoutPosition());
    }
}
