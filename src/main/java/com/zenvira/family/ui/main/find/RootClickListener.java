/*
 * Forwards a tap anywhere on a consultation row's item view to the FindListener as an item click,
 * with the holder's layout position read when tapped.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class RootClickListener implements View.OnClickListener {
    final FindAdapter.FindViewHolder holder;
    final FindAdapter adapter;
    final FindAdapter.FindListener listener;

    RootClickListener(FindAdapter.FindViewHolder findViewHolder, FindAdapter findAdapter, FindAdapter.FindListener findListener) {
        this.holder = findViewHolder;
        adapter = findAdapter;
        listener = findListener;

    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(holder.getLayoutPosition());

    }
}
