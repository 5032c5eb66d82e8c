/*
 * Receives the task-list reply for TaskListFragment and writes it into the fragment's shared tasks
 * list. On success the list is replaced by the returned data. A null entity leaves the list as it
 * was, and null data leaves it empty. Every outcome, success or error, ends by notifying the
 * adapter and stopping both swipe indicators.
 */
package com.zenvira.family.ui.main.find;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.find.TaskEntity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class TaskListCallback extends StatusResponseHandler {
    final TaskListFragment fragment;

    TaskListCallback(TaskListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<TaskEntity>> entity = GsonUtil.getInstance().fromJsonType(new TaskListResponseType(this).getType(), result);
        if (entity != null) {
            fragment.tasks.clear();
            List<TaskEntity> list = entity.getData();
            if(list!=null){
                fragment.tasks.addAll(list);
            }
        }

        // This runs even when nothing was replaced, so the indicators stop on every reply.
        fragment.adapter.notifyDataSetChanged();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }

    /**
     * On failure the list is redrawn as it currently is and the indicators are stopped.
     */
    @Override
    public void onServerError(String result) {
        finishLoading();
    }

    @Override
    public void onRequestError(String result) {
        finishLoading();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        finishLoading();
    }

    private void finishLoading() {
        fragment.adapter.notifyDataSetChanged();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }
}
