/*
 * Handles the reply to one page request of the reminder day list and keeps the page number it
 * asked for. A success is parsed through DaylistTypeToken, appended to the activity's shared list,
 * and decides between the list and the no-data layout. All three failure paths go through
 * restoreAfterFailure. Each path redraws the adapter and stops both swipe indicators.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ReminderInfo2;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DaylistResponseCallback extends StatusResponseHandler {
    final ReminderDaylistActivity activity;
    final int page;
    DaylistResponseCallback(ReminderDaylistActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<ReminderInfo2>> responseEntity = GsonUtil.getInstance().fromJson(new DaylistTypeToken(this).getType(), response);
        if (responseEntity.getData() != null && responseEntity.getData().size()>0) {
            activity.reminderList.addAll(responseEntity.getData());
            Log.d("list",""+activity.reminderList.size());
            activity.noDataLayout.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }else{
           // An empty later page keeps the rows already shown; only an empty first page switches
           // to the no-data layout.
           if(page==1) {
               activity.noDataLayout.setVisibility(View.VISIBLE);
               activity.recyclerView.setVisibility(View.GONE);
           }
        }
        activity.adapter.notifyDataSetChanged();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String response) {
        restoreAfterFailure();
    }

    @Override
    public void onRequestError(String response) {
        restoreAfterFailure();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        restoreAfterFailure();
    }

    private void restoreAfterFailure() {
        // Rolls back only if pageIndex still equals this page. If page 3 fails, pageIndex goes to
        // 2, so the next load-more retries 3. A refresh that has already reset it to 1 is left
        // alone.
        if (activity.pageIndex == page) {
            activity.pageIndex = page - 1;
        }
        activity.adapter.notifyDataSetChanged();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }
}
