package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class DaylistLoadMoreListener implements OnLoadMoreListener {
    final ReminderDaylistActivity activity;
    DaylistLoadMoreListener(ReminderDaylistActivity activity) {
         this.activity=activity;
    }

    @Override
    public void onLoadMore() {
        // The page advances before the request; a failed request rolls it back. After an empty
        // page, the next load-more asks for the page after it.
        activity.pageIndex = activity.pageIndex + 1;
        activity.loadPage(activity.pageIndex);
        activity.swipeLayout.setLoadingMore(false);
    }

}
