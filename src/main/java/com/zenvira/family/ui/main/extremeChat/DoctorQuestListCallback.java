package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetRapidlyChatListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Handles one page of the doctor chat list. The page number decides what an empty result means.
 */
class DoctorQuestListCallback extends StatusResponseHandler {

    final MyDoctorQuestActivity activity;
    final int page;

    DoctorQuestListCallback(MyDoctorQuestActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onRequestError(String errorMsg) {}

    @Override
    public void onServerError(String errorMsg) {}

    @Override
    public void onErrorResponse(VolleyError error) {}

    @Override
    public void onOperation(String response) {

        DoctorQuestListType type = new DoctorQuestListType(this);
        ResponseEntity<List<GetRapidlyChatListInfo>> entity =
                (ResponseEntity<List<GetRapidlyChatListInfo>>) GsonUtil.getInstance().fromJsonType(type.getType(), response);

        activity.loadingDialog.dismiss();
        // Data is appended, not replaced. Refresh clears the list before the request.
        if (entity.getData() != null && entity.getData().size() > 0) {
            activity.chatList.addAll(entity.getData());
            activity.findViewById(R.id.layout_data).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.text_question_).setVisibility(View.GONE);
        } else {
            // An empty later page keeps the current rows. Only an empty first page shows the
            // empty-state text.
            if (page == 1) {
                activity.findViewById(R.id.layout_data).setVisibility(View.GONE);
                activity.findViewById(R.id.text_question_).setVisibility(View.VISIBLE);
            }
        }

        // Both indicators are reset, whichever gesture started the request.
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        activity.adapter.notifyDataSetChanged();

    }

}
