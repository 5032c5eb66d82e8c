/*
 * Handles one page of a doctor's answered consultations. A non-empty page is appended to the
 * activity's consultations and updates totalCount; an empty or missing page hides the footer image
 * and sets the footer text to "暂无". Every outcome, including the three error paths, stops the
 * swipe layout's refresh and load-more spinners so the list can be pulled again.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DocXqListCallback extends StatusResponseHandler {
    final DocXqActivity activity;

    DocXqListCallback(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<AnswerDocXq>> responseEntity = GsonUtil
                .getInstance().fromJsonType(new DocXqListTypeToken(this).getType(), result);
        // Rows are appended, not replaced, so a refresh must clear consultations first, as
        // RefreshListener does, or rows would repeat.
        if (responseEntity.getData() != null && responseEntity.getData().size() != 0) {

            activity.totalCount = responseEntity.getTotalCount();
            activity.consultations.addAll(responseEntity.getData());
            activity.swipeLayout.setRefreshing(false);
            activity.swipeLayout.setLoadingMore(false);
        } else {
            activity.footView.findViewById(R.id.img_foot).setVisibility(View.GONE);
            ((TextView) activity.footView.findViewById(R.id.text_foot)).setText("暂无");
            activity.swipeLayout.setRefreshing(false);
            activity.swipeLayout.setLoadingMore(false);
        }

        // Runs after both branches, so new rows and the footer change both show.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String error) {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String error) {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }
}
