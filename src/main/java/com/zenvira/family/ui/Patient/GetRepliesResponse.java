/*
 * Receives one page of replies and merges it into the activity's list, then refreshes the adapter,
 * the reply count label and the activity result. The list is the same object the adapter holds, so
 * appending here and then notifying is how each new page appears below the earlier ones. Server
 * and network errors only stop both swipe spinners, and a request error does nothing.
 */
package com.zenvira.family.ui.Patient;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.patientPeplayInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class GetRepliesResponse extends StatusResponseHandler {
    final PatientReplayActivity activity;

    GetRepliesResponse(PatientReplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String errorMessage) {

    }

    @SuppressWarnings("unchecked")
    @Override
    public void onOperation(String json) {

        GetRepliesTypeToken repliesTypeToken = new GetRepliesTypeToken(this);

        Type type = repliesTypeToken.getType();

        ResponseEntity<List<patientPeplayInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        // A page with no data leaves the list as it is, but the count, result and spinners are
        // still updated.
        if (responseEntity.getData() != null) {
            activity.replies.addAll(responseEntity.getData());
        }
        activity.adapter.notifyDataSetChanged();
        activity.replyCountView.setText("相关回复" + responseEntity.getTotalCount() + "条");
        // The total count goes back to the caller in resultIntent under result code 8, so it stays
        // current whenever the activity finishes without a later setResult.
        activity.resultIntent.putExtra("TotalCount", responseEntity.getTotalCount());
        activity.setResult(8, activity.resultIntent);
        // Item holders read the adapter's listener when they are constructed; notifyDataSetChanged
        // only schedules a layout, so setting the listener here in the same callback happens
        // before the holders for this page are built.
        activity.setAdapterListener();
        Log.e("删除病友案例","删除帖子2");
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String errorMessage) {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }
}
