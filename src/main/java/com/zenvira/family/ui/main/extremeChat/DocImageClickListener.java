/*
 * Forwards a click on a doctor-side chat image to the adapter's OnChatItemClickListener, passing
 * the row's position.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class DocImageClickListener implements View.OnClickListener {
    final ConsultingChatAdapter.ChatViewHolder holder;
    final ConsultingChatAdapter adapter;

    DocImageClickListener(ConsultingChatAdapter.ChatViewHolder holder, ConsultingChatAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time, so it follows the row after items shift.
        adapter.itemListener.onDocImageClick(holder.getLayoutPosition());
    }
}
