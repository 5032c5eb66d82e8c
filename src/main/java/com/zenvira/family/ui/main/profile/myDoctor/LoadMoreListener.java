/*
 * On load-more it raises pageIndex and requests that page; BindExpertListCallback lowers it again
 * if the request fails.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class LoadMoreListener implements OnLoadMoreListener {

    final MyDoctorActivity owner;

    LoadMoreListener(MyDoctorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore() {
        owner.pageIndex++;
        owner.loadDoctors(owner.pageIndex);
    }
}
