/*
 * Handles taps inside a row's image grid, passing both the row's current layout position and the
 * tapped image's index to the adapter's listener as onSubItemClick.
 */
package com.zenvira.family.ui.main;

import android.view.View;
import android.widget.AdapterView;

class HotTipGridClickListener implements AdapterView.OnItemClickListener {
    final HotTipAdapter.HotTipViewHolder holder;
    final HotTipAdapter outer;

    HotTipGridClickListener(HotTipAdapter.HotTipViewHolder holder, HotTipAdapter outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        outer.listener.onSubItemClick(holder.getLayoutPosition(),i);
    }
}
