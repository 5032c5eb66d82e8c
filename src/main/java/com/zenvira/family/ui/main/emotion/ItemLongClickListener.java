/*
 * Forwards a long press to the adapter's OnItemActionListener, with the holder's current layout
 * position and the adapter's item list.
 */
package com.zenvira.family.ui.main.emotion;

import android.view.View;

class ItemLongClickListener implements View.OnLongClickListener {
    final EmojiHorizontalAdapter adapter;
    final EmojiHorizontalAdapter.ItemViewHolder holder;

    ItemLongClickListener(EmojiHorizontalAdapter adapter, EmojiHorizontalAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        int position = holder.getLayoutPosition();
        adapter.listener.onItemLongClick(holder.itemView, position, adapter.items);
        // Returning false leaves the long press unconsumed, so a normal click can still follow it.
        return false;
    }
}
