/*
 * On pull-to-refresh, empties the shared tasks list and redraws at once, then sends a new request.
 * The refresh indicator is stopped before the reply arrives, and the callback stops it again.
 */
package com.zenvira.family.ui.main.find;

import com.aspsine.swipetoloadlayout.OnRefreshListener;

class TaskRefreshListener implements OnRefreshListener {
    final TaskListFragment fragment;

    TaskRefreshListener(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

        fragment.tasks.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.loadTasks();
        fragment.swipeLayout.setRefreshing(false);
    }
}
