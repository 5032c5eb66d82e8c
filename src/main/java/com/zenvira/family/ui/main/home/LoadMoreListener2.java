package com.zenvira.family.ui.main.home;

class LoadMoreListener2 implements com.aspsine.swipetoloadlayout.OnLoadMoreListener {
    final HomeSearchActivity activity;

    LoadMoreListener2(HomeSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page before the request. For example, page 2 becomes 3.
        activity.pageIndex = activity.pageIndex + 1;
        activity.requestSearch(activity.pageIndex);
    }
}
