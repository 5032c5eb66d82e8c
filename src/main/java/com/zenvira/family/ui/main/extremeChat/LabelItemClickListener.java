/*
 * Forwards a click on a label chip to the OnLabelClickListener with the holder's layout position.
 * That position equals the labels index, because this adapter has no header.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

class LabelItemClickListener implements View.OnClickListener {

    final LabelAdapter.LabelViewHolder holder;

    final LabelAdapter adapter;

    final LabelAdapter.OnLabelClickListener listener;

    LabelItemClickListener(LabelAdapter.LabelViewHolder holder, LabelAdapter adapter, LabelAdapter.OnLabelClickListener listener) {
        this.holder = holder;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        this.listener.onLabelClick(holder.getLayoutPosition());
    }
}
