/*
 * Load-more handler for BabyDiaryActivity's swipe layout; on each pull it clears both the
 * loading-more and the refreshing indicators, so the layout goes straight back to idle.
 */
package com.zenvira.family.ui.main.find;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class BabyDiaryLoadMoreListener implements OnLoadMoreListener {
    final BabyDiaryActivity diaryActivity;

    BabyDiaryLoadMoreListener(BabyDiaryActivity activity) {
        this.diaryActivity = activity;
    }

    @Override
    public void onLoadMore() {
        this.diaryActivity.swipeLayout.setLoadingMore(false);
        this.diaryActivity.swipeLayout.setRefreshing(false);
    }
}
