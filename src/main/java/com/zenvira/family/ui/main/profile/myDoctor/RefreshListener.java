/*
 * On pull-to-refresh it empties the shared list, notifies the adapter, resets to page 1 and
 * requests that page. The reply therefore replaces the old entries instead of adding to them.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RefreshListener implements OnRefreshListener {

    final MyDoctorActivity owner;

    RefreshListener(MyDoctorActivity owner) {
        this.owner = owner;
    }


    @Override
    public void onRefresh() {
        owner.doctors.clear();
        owner.adapter.notifyDataSetChanged();
        owner.pageIndex = 1;
        owner.loadDoctors(owner.pageIndex);
    }
}
