/*
 * Forwards a click on a chat row to the adapter's ItemClickListener. It passes the row's current
 * layout position, which the handler uses as an index into its chat list.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class ChatItemClickListener implements View.OnClickListener{

    final RapidlyChatAdapter.ChatViewHolder holder;
    final RapidlyChatAdapter adapter;
    final RapidlyChatAdapter.ItemClickListener listener;

    ChatItemClickListener(RapidlyChatAdapter.ChatViewHolder holder, RapidlyChatAdapter adapter, RapidlyChatAdapter.ItemClickListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(holder.getLayoutPosition());
    }

}
