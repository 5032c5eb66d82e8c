/*
 * Asks for the next page of older messages when the user scrolls up past a threshold that rises
 * with each page requested.
 */
package com.zenvira.family.ui.talk;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final ChatOnLineActivity activity;
    final LinearLayoutManager layoutManager;

    LoadMoreScrollListener(ChatOnLineActivity activity, LinearLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        // Scrolling up near the top loads the next page of older messages
        if (layoutManager.findFirstVisibleItemPosition() <= layoutManager.getItemCount() - activity.pageIndex * 8 && dy < 0) {
            // Raised before the call so loadHistoryDialogs requests the new page number.
            activity.pageIndex++;
            activity.loadHistoryDialogs();
        }

    }
}
