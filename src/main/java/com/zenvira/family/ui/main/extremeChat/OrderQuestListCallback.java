/*
 * Handles the reply to one page request of MyOrderQuestActivity's order list. On success it
 * appends the page to orderList, toggles the data layout and the empty-state text, stops both
 * swipe indicators and refreshes the adapter. Every failure goes to stopLoading, which closes the
 * dialog and the indicators without showing a message. For a failed later page, it also rolls back
 * the page index.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetRapidlyConsultationListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class OrderQuestListCallback extends StatusResponseHandler {

    final MyOrderQuestActivity activity;
    /**
     * The page this callback was created for; it is compared with the activity's current index on
     * failure.
     */
    final int page;

    OrderQuestListCallback(MyOrderQuestActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onRequestError(String errorMsg) {
        stopLoading();
    }

    @Override
    public void onServerError(String errorMsg) {
        stopLoading();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading();
    }

    private void stopLoading() {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        // The failed later page is asked for again by the next load-more.
        if (page > 1 && activity.pageIndex == page) {
            // Example: pageIndex is 3 and page 3 fails, so the index drops to 2 and the next
            // load-more asks for 3 again. If a refresh has meanwhile reset the index to 1, it no
            // longer equals page, and the index stays 1.
            activity.pageIndex--;
        }
    }

    @Override
    public void onOperation(String response) {

        OrderQuestListType type = new OrderQuestListType(this);
        ResponseEntity<List<GetRapidlyConsultationListInfo>> entity =
                GsonUtil.getInstance().fromJsonType(type.getType(), response);

        activity.loadingDialog.dismiss();
        if (entity.getData() != null && entity.getData().size() > 0) {
            // Rows are appended; a refresh clears orderList before it asks for page 1.
            activity.orderList.addAll(entity.getData());
            activity.findViewById(R.id.layout_data).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.text_question_).setVisibility(View.GONE);
        } else {
            // An empty later page keeps the existing rows; only an empty first page shows the
            // empty text.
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
