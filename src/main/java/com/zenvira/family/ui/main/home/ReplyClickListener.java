/*
 * Forwards a tap on a post's avatar to the holder's ItemEventListener as onReplyClick, passing the
 * row's layout position with the header included.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {
    final ConsultingAdapter.ConsultingViewHolder holder;
    final ConsultingAdapter outerAdapter;

    ReplyClickListener(ConsultingAdapter.ConsultingViewHolder holder, ConsultingAdapter adapter) {
        this.holder = holder;
        outerAdapter=adapter;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onReplyClick(holder.getLayoutPosition());
    }
}
