/*
 * On a load-more gesture, advances the activity's shared page index and requests that page; the
 * callback appends what comes back.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class DoctorQuestLoadMoreListener implements OnLoadMoreListener {

    final MyDoctorQuestActivity activity;

    DoctorQuestLoadMoreListener(MyDoctorQuestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.pageIndex ++;
        activity.loadChatList(activity.pageIndex);
    }

}
