/*
 * Forwards a tap on a consultation row's asker avatar to the FindListener, passing the holder's
 * layout position read at click time so reused rows report their current entry.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class UserPhotoClickListener implements View.OnClickListener {
    final FindAdapter.FindViewHolder holder;
    final FindAdapter adapter;
    final FindAdapter.FindListener listener;

    UserPhotoClickListener(FindAdapter.FindViewHolder findViewHolder, FindAdapter findAdapter, FindAdapter.FindListener findListener) {
        this.holder = findViewHolder;
        adapter = findAdapter;
        listener = findListener;

    }

    @Override
    public void onClick(View v) {
        listener.onUserPhotoClick(holder.getLayoutPosition());
    }
}
