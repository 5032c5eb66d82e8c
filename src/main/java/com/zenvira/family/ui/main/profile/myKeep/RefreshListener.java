/*
 * On a pull-down, empties the shown list and redraws the adapter first so no old rows remain, then
 * resets to page 1 and requests it.
 */
package com.zenvira.family.ui.main.profile.myKeep;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RefreshListener implements OnRefreshListener
{

    final MyKeepActivity activity;

    RefreshListener(MyKeepActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        activity.praiseList.clear();
        activity.adapter.notifyDataSetChanged();
        activity.pageIndex = 1;
        activity.loadPraiseList(activity.pageIndex);
    }
}
