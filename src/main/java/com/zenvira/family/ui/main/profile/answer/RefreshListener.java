/*
 * Pull-to-refresh on the doctor detail screen: it clears consultations, tags and tag views, resets
 * the page counter to 1 and reloads the first page and the doctor info.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class RefreshListener implements OnRefreshListener {
    final DocXqActivity activity;

    RefreshListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        //刷新时候清除数据列表
        activity.consultations.clear();
        activity.adapter.notifyDataSetChanged();
        activity.tagNames = null;
        activity.tagsView.removeAllViews();

        activity.pageIndex = 1;
        activity.loadConsultations(activity.pageIndex);
        activity.loadDoctorInfo();
    }
}
