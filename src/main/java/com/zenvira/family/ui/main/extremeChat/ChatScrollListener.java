/*
 * Loads older chat pages when the list is scrolled up near the top of the loaded content.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class ChatScrollListener extends RecyclerView.OnScrollListener {

    final ConsultingToChatActivity activity;
    final LinearLayoutManager layoutManager;

    ChatScrollListener(ConsultingToChatActivity activity, LinearLayoutManager manager) {
        this.activity = activity;
        this.layoutManager = manager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A load happens only when firstVisible <= itemCount - pageIndex*8 and dy < 0. For
        // example, 40 items with pageIndex 2 give a limit of 24, so scrolling up with the first
        // visible row at 20 loads page 3.
        if (layoutManager.findFirstVisibleItemPosition() > (layoutManager.getItemCount() - activity.pageIndex * 8)) {

        } else {
            // 向上滚动到已加载内容顶部附近时加载下一页
            if (dy < 0) {
                // pageIndex is raised before the call, so the request asks for the next page and
                // the next limit moves 8 rows further.
                activity.pageIndex++;
                activity.loadConsultList(activity.pageIndex, 1, 1);
            }
        }
    }
}
