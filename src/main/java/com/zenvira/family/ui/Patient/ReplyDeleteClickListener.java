/*
 * Forwards a delete tap to the holder's listener with the holder's layout position, which is read
 * at click time so earlier insertions or removals are reflected.
 */
package com.zenvira.family.ui.Patient;

import android.view.View;

class ReplyDeleteClickListener implements View.OnClickListener {

    final ReplyAdapter.ReplyViewHolder holder;
    final ReplyAdapter adapter;

    ReplyDeleteClickListener(ReplyAdapter.ReplyViewHolder holder, ReplyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        holder.clickListener.deleteAt(holder.getLayoutPosition());

    }

}
