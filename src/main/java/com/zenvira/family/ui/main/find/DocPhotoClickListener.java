/*
 * Forwards a tap on a consultation row's doctor photo to the FindListener, reporting the holder's
 * layout position read at click time so a reused row reports its current entry.
 */
package com.zenvira.family.ui.main.find;

import android.view.View;

class DocPhotoClickListener implements View.OnClickListener {
    final FindAdapter.FindViewHolder holder;
    final FindAdapter adapter;
    final FindAdapter.FindListener listener;

    DocPhotoClickListener(FindAdapter.FindViewHolder findViewHolder, FindAdapter findAdapter, FindAdapter.FindListener findListener) {
        this.holder = findViewHolder;
        adapter = findAdapter;
        listener = findListener;

    }

    @Override
    public void onClick(View v) {
       listener.onDocPhotoClick(holder.getLayoutPosition());

    }
}
