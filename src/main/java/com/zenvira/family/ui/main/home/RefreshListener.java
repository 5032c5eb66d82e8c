/*
 * On pull-to-refresh, empties the result list and requests page 1 again, so new results replace
 * the old ones rather than being appended to them.
 */
package com.zenvira.family.ui.main.home;

class RefreshListener implements com.aspsine.swipetoloadlayout.OnRefreshListener{
    final  HomeSearchActivity activity;

    RefreshListener(HomeSearchActivity activity){
        this.activity = activity;
    }



    @Override
    public void onRefresh() {
        activity.resultList.clear();
        activity.pageIndex = 1;
        activity.requestSearch(activity.pageIndex);
    }
}
