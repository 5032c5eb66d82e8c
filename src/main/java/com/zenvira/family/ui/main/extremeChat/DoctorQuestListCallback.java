/*
 * Handles the reply to one page request of MyDoctorQuestActivity's consultation list. On success
 * it appends the page to chatList, switches between the data layout and the empty-state text,
 * stops both swipe indicators and refreshes the adapter. Every failure ends in onFailed, which
 * closes the dialog, stops the indicators and shows a toast only when there is a message.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetRapidlyChatListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DoctorQuestListCallback extends StatusResponseHandler {

    final MyDoctorQuestActivity activity;
    /**
     * The page this callback was created for; only page 1 can switch the screen to its empty
     * state.
     */
    final int page;

    DoctorQuestListCallback(MyDoctorQuestActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onRequestError(String errorMsg) {
        // Request errors take the server-error path, so their text is parsed the same way.
        onServerError(errorMsg);
    }

    @Override
    public void onServerError(String errorMsg) {
        // The error body is read with the list's own envelope type so its message can be shown.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new DoctorQuestListType(this).getType(), errorMsg);
        onFailed(entity.getMessage());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // No message is passed, so a network failure resets the UI without a toast.
        onFailed(null);
    }

    private void onFailed(String errorMsg) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        // A null or empty message skips the toast.
        if (errorMsg != null && errorMsg.length() > 0) {
            Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOperation(String response) {

        DoctorQuestListType type = new DoctorQuestListType(this);
        ResponseEntity<List<GetRapidlyChatListInfo>> entity =
                GsonUtil.getInstance().fromJsonType(type.getType(), response);

        activity.loadingDialog.dismiss();
        if (entity.getData() != null && entity.getData().size() > 0) {
            // Rows are appended, not replaced; a refresh clears the list before asking for page 1.
            activity.chatList.addAll(entity.getData());
            activity.findViewById(R.id.layout_data).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.text_question_).setVisibility(View.GONE);
        } else {
            // An empty later page keeps the rows already shown. For example, an empty page 3
            // changes nothing, while an empty page 1 shows the empty text.
            if (page == 1) {
                activity.findViewById(R.id.layout_data).setVisibility(View.GONE);
                activity.findViewById(R.id.text_question_).setVisibility(View.VISIBLE);
            }
        }

        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        activity.adapter.notifyDataSetChanged();

    }

}
