/*
 * Forwards a tap on a chat row's right picture to the adapter's OnChatItemClickListener, passing
 * the holder's layout position at the moment of the click.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class RightImageClickListener implements View.OnClickListener {
    final HomeChatAdapter.ChatViewHolder holder;
    final HomeChatAdapter outer;

    RightImageClickListener(HomeChatAdapter.ChatViewHolder holder, HomeChatAdapter outer) {
        this.holder = holder;
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.clickListener.onRightImageClicked(holder.getLayoutPosition());
    }
}
