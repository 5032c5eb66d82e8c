/*
 * Handles taps on the row's voice icon, sending the row position and the row's animation ImageView
 * to onImageClick so the callee can change that icon.
 */
package com.zenvira.family.ui.main;

import android.view.View;

class HotTipImageClickListener implements View.OnClickListener {
    final HotTipAdapter.HotTipViewHolder holder;
    final HotTipAdapter outer;

    HotTipImageClickListener(HotTipAdapter.HotTipViewHolder holder, HotTipAdapter outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public void onClick(View view) {
        outer.listener.onImageClick(holder.getLayoutPosition(),holder.animationIcon);
    }
}
