/*
 * Forwards a tap on a consultation row's heart icon to the FindListener. It passes the holder's
 * current layout position along with that row's heart ImageView and like count TextView.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class LikeClickListener implements View.OnClickListener {
    final FindAdapter.FindViewHolder holder;
    final FindAdapter adapter;
    final FindAdapter.FindListener listener;

    LikeClickListener(FindAdapter.FindViewHolder findViewHolder, FindAdapter findAdapter, FindAdapter.FindListener findListener) {
        this.holder = findViewHolder;
        adapter = findAdapter;
        listener = findListener;

    }

    @Override
    public void onClick(View v) {
        listener.onVoiceClick(holder.getLayoutPosition(), holder.heartIcon, holder.likeCountView);
    }
}
