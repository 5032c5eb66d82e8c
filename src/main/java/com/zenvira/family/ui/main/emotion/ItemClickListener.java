/*
 * Forwards a row tap to the adapter's OnItemActionListener, with the holder's current layout
 * position and the adapter's item list, not a position captured at bind time.
 */
package com.zenvira.family.ui.main.emotion;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final EmojiHorizontalAdapter adapter;
    final EmojiHorizontalAdapter.ItemViewHolder holder;

    ItemClickListener(EmojiHorizontalAdapter adapter, EmojiHorizontalAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getLayoutPosition();
        adapter.listener.onItemClick(holder.itemView, position, adapter.items);
    }
}
