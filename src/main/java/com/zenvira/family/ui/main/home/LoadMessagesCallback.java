/*
 * Handles the reply to a chat-message request for FamilyDoctorChatActivity in one of two modes.
 * Mode 1 puts the returned page before the current rows, for history; any other mode appends it
 * and scrolls to the end. Every outcome closes the loading dialog and stops the swipe refresh. A
 * failed mode-1 load also takes back the page step.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetFamilydoctorListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class LoadMessagesCallback extends StatusResponseHandler {
    final FamilyDoctorChatActivity activity;
    /**
     * Fixed for the life of the callback and read by every handler method.
     */
    final int mode;

    LoadMessagesCallback(FamilyDoctorChatActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;//0：刷新，1：加载历史记录
    }

    @Override
    public void onRequestError(String message) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        // Without this step, a retry after a failed history load would skip that page.
        if (mode == 1) activity.pageIndex--;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<List<GetFamilydoctorListInfo>> result = GsonUtil.getInstance().fromJsonType(new LoadMessagesType(this).getType(), data);
        activity.loadingDialog.dismiss();
        if (result.getData() != null) {
            if (result.getData().size() > 0) {
                if (mode == 1){
                    // Older messages go in at index 0 in server order, and notifyItemRangeInserted
                    // keeps the rows already on screen in place. For example, 20 rows plus 10
                    // returned puts the new rows at 0 to 9 and moves the old ones to 10 to 29.
                    activity.doctorList.addAll(0,result.getData());
                    activity.chatAdapter.notifyItemRangeInserted(0, result.getData().size());
                }else {
                    // Any mode other than 1 appends the returned list after the current rows,
                    // redraws everything and scrolls to the last row.
                    activity.doctorList.addAll(result.getData());
                    activity.chatAdapter.notifyDataSetChanged();
                    activity.recyclerView.smoothScrollToPosition(activity.doctorList.size() - 1);
                }

                // lastTime becomes the time of the last row, whichever end the new page went to;
                // in mode 1 that row does not change.
                if (activity.doctorList.size()!=0){
                    activity.lastTime = activity.doctorList.get(activity.doctorList.size()-1).getDialog_datetime();
                }

            }
        }
        activity.swipeLayout.setRefreshing(false);

    }

    @Override
    public void onServerError(String code) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        // A failed history load gives back the page that LoadMoreListener advanced.
        if (mode == 1) activity.pageIndex--;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        // A failed history load gives back the page that LoadMoreListener advanced.
        if (mode == 1) activity.pageIndex--;
    }
}
