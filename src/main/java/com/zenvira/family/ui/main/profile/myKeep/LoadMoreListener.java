/*
 * On a pull-up, advances the activity's page number and requests that page; PraiseListCallback
 * steps the number back if the request fails.
 */
package com.zenvira.family.ui.main.profile.myKeep;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener
{
    final MyKeepActivity activity;

    LoadMoreListener(MyKeepActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onLoadMore()
    {
        ++activity.pageIndex;
        activity.loadPraiseList(activity.pageIndex);
    }
}
