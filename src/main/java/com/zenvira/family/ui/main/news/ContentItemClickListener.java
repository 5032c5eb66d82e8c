/*
 * Passes a click on a content row to the adapter's item click listener, using the row's layout
 * position at click time.
 */
package com.zenvira.family.ui.main.news;

import android.view.View;

class ContentItemClickListener implements View.OnClickListener {
    private final NewsContentAdapter.ContentViewHolder holder;

    private final NewsContentAdapter adapter;

    ContentItemClickListener(NewsContentAdapter.ContentViewHolder contentViewHolder, NewsContentAdapter contentAdapter) {
        holder = contentViewHolder;
        adapter = contentAdapter;
    }

    @Override
    public void onClick(View v) {
        // The adapter's itemClickListener is called without a null check, so it must be set before
        // any row can be clicked.
        adapter.itemClickListener.onItemClick(holder.getLayoutPosition());
    }
}
