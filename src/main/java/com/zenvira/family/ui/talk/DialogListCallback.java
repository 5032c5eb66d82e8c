/*
 * Handles the incremental poll response by appending newer messages and reopening the poll gate.
 * Errors change nothing, so canLoadMore stays false after a failed poll.
 */
package com.zenvira.family.ui.talk;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DialogListCallback extends StatusResponseHandler {


    final ChatOnLineActivity activity;

    DialogListCallback(ChatOnLineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<GetFamilydoctorListInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(new DialogListType(this).getType(), result);
        // An empty or missing data list still reaches the canLoadMore reset below.
        if (responseEntity.getData() != null && responseEntity.getData().size() > 0) {
            // Items go after the current end, e.g. 12 items plus 3 new gives an inserted range
            // starting at 12 with count 3.
            int insertStart = activity.dialogs.size();
            activity.dialogs.addAll(responseEntity.getData());
            activity.adapter.notifyItemRangeInserted(insertStart, responseEntity.getData().size());
            activity.recyclerView.smoothScrollToPosition(responseEntity.getTotalCount());
            if (activity.dialogs.size() != 0) {
                // The last item is the newest, so the next poll asks for messages after it.
                activity.lastDateTime = ((GetFamilydoctorListInfo) activity.dialogs.get(activity.dialogs.size() - 1)).getDialog_datetime();
            }
        }
        // Set on every parsed response, even an empty one, so the next tick polls again.
        activity.canLoadMore = true;
    }

    @Override
    public void onRequestError(String text) {

    }

    @Override
    public void onServerError(String text) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
