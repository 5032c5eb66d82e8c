/*
 * Pull-to-refresh handler. It refreshes the child HomeFragment if one is attached, then re-sends
 * the baby archive request and the remind request for the current dayIndex.
 */
package com.zenvira.family.ui.main.home;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class SwipeRefreshListener implements OnRefreshListener {
    final BabyProfileFragment owner;

    SwipeRefreshListener(BabyProfileFragment fragment) {

        this.owner=fragment;
    }

    @Override
    public void onRefresh() {
        // The child may not exist yet, so it is checked before it is refreshed.
        if (this.owner.homeContentFragment != null) {
            this.owner.homeContentFragment.refreshAll();
        }
        this.owner.requestBabyArchive();
        this.owner.requestRemind(this.owner.dayIndex);
    }
}
