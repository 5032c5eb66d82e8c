/*
 * Loads the next page of doctors into DoctorListFragment when the swipe layout asks for more.
 */
package com.zenvira.family.ui.main.profile;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

/**
 * Description:加载更多医生的监听
 */
class LoadMoreListener implements OnLoadMoreListener {

    final DoctorListFragment fragment;
    LoadMoreListener(final DoctorListFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        //加载更多数据的时候
        fragment.pageIndex++;
        fragment.loadDoctors(fragment.orderType, fragment.pageIndex, fragment.selectedMajor, fragment.sortIndex, fragment.longitude, fragment.latitude);
    }
}
