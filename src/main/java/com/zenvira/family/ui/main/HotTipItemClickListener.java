/*
 * Whole-row tap handler that reports the row's layout position, read when tapped, to the adapter's
 * current listener through onItemClick.
 */
package com.zenvira.family.ui.main;

import android.view.View;

class HotTipItemClickListener implements View.OnClickListener {
    final HotTipAdapter.HotTipViewHolder holder;
    final HotTipAdapter outer;

    HotTipItemClickListener(HotTipAdapter.HotTipViewHolder holder, HotTipAdapter outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        outer.listener.onItemClick(holder.getLayoutPosition());
    }
}
