/*
 * On a load-more gesture, advances the activity's pageIndex by one and requests that page.
 * SearchResponseListener steps it back if that request fails.
 */
package com.zenvira.family.ui.main.home;

class HomeSearchLoadMoreListener implements com.aspsine.swipetoloadlayout.OnLoadMoreListener {
    final HomeSearchActivity activity;

    HomeSearchLoadMoreListener(HomeSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex = activity.pageIndex + 1;
        activity.requestSearch(activity.pageIndex);
    }
}
