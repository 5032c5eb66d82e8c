/*
 * Handles one page of comment results for RateListActivity and remembers which page it was created
 * for. On success it appends the entries, shows or hides the no-data header view and refreshes the
 * adapter. On any of the three failure paths it rolls pageIndex back. Both paths close the loading
 * dialog and end the swipe refresh and load-more states.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetDoctorCommentListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyCallback;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class RateListLoadCallback extends VolleyCallback {
    final RateListActivity activity;
    final int page;

    RateListLoadCallback(RateListActivity rateListActivity, int page) {
        this.activity = rateListActivity;
        this.page = page;
    }

    @Override
    public void onOperation(String jsonString) {
        ResponseEntity<List<GetDoctorCommentListInfo>> result = GsonUtil.getInstance().fromJsonType(new RateListTypeToken(this).getType(), jsonString);
        activity.loadingDialog.dismiss();
        // A non-empty page hides the no-data view. An empty page 1 shows it, while an empty later
        // page leaves the list and that view as they are.
        if (result.getData() != null && result.getData().size() > 0) {
            activity.comments.addAll(result.getData());
            activity.headerView.findViewById(R.id.nodata_).setVisibility(View.GONE);
        } else {
            if (page == 1) {
                activity.headerView.findViewById(R.id.nodata_).setVisibility(View.VISIBLE);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onRequestError(String errorMsg) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        stepPageBack();
    }

    @Override
    public void onServerError(String errorMsg) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        stepPageBack();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        stepPageBack();
    }

    // RateListLoadMoreListener raises pageIndex before the request, so a failed page is asked again next time.
    private void stepPageBack() {
        // For example, if page 3 fails while pageIndex is 3, pageIndex returns to 2 and the next
        // load-more asks for page 3 again. Page 1 is never lowered, and pageIndex is left alone if
        // it has already moved on.
        if (page > 1 && activity.pageIndex == page) {
            activity.pageIndex = page - 1;
        }
    }
}
