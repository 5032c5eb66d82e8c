/*
 * Forwards a click on a row's voice icon to the adapter's ItemActionListener, passing the holder's
 * current layout position and that row's animation image view.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

class ImageClickListener implements View.OnClickListener {
    final NoAnswerAdapter.ItemViewHolder holder;
    final NoAnswerAdapter adapter;

    ImageClickListener(NoAnswerAdapter.ItemViewHolder holder, NoAnswerAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    /*
     * 语音播放点击事件
     *
     */
    @Override
    public void onClick(View v) {
        adapter.listener.onVoiceClick(holder.getLayoutPosition(),holder.animationView);
    }
}
