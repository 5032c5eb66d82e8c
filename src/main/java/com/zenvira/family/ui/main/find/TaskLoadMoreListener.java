/*
 * On load-more, sends the same task request again, whose reply replaces the list rather than
 * adding to it, and stops the load-more indicator straight away.
 */
package com.zenvira.family.ui.main.find;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;

class TaskLoadMoreListener implements OnLoadMoreListener {
    final TaskListFragment fragment;

    TaskLoadMoreListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadTasks();
        fragment.swipeLayout.setLoadingMore(false);

    }
}
