/*
 * Forwards a tap on a consultation row's voice icon to the FindListener. It passes the holder's
 * current layout position and the row's text view that shows the listen status.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class VoiceClickListener implements View.OnClickListener {
    final FindAdapter.FindViewHolder holder;
    final FindAdapter adapter;
    final FindAdapter.FindListener listener;

    VoiceClickListener(FindAdapter.FindViewHolder findViewHolder, FindAdapter findAdapter, FindAdapter.FindListener findListener) {
        this.holder = findViewHolder;
        adapter = findAdapter;
        listener = findListener;

    }

    @Override
    public void onClick(View v) {
        listener.onLikeClick(holder.getLayoutPosition(), holder.yiyuanView);
    }
}
