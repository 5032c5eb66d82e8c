/*
 * Handles the response to a consultation page request from AllConsultingListActivity, working on
 * the activity's shared consultings list, adapter, page index and views. A success parses the body
 * and appends any rows. Every outcome dismisses the loading dialog and stops both swipe
 * indicators, so a later refresh or load-more can start.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Appends a page of consultations and toggles the nodata and questionLayout views. The error
 * callbacks dismiss the loading dialog and stop the swipe indicators.
 */
class ConsultingListCallback extends StatusResponseHandler {
    final AllConsultingListActivity activity;

    ConsultingListCallback(AllConsultingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        // The type token keeps the List<AnswerDocXq> element type, which a plain class literal
        // would lose to erasure.
        ResponseEntity<List<AnswerDocXq>> entity = GsonUtil.getInstance().fromJsonType(new ConsultingListTypeToken(this).getType(), result);
        activity.loadingDialog.dismiss();
        if (entity.getData() != null && entity.getData().size() > 0) {
            activity.consultings.addAll(entity.getData());
            activity.findViewById(R.id.nodata).setVisibility(View.VISIBLE);
            activity.questionLayout.setVisibility(View.GONE);
        } else {
            // An empty later page leaves the views unchanged, so rows already loaded stay on
            // screen. Only an empty first page brings up questionLayout.
            if (activity.pageIndex == 1) {
                activity.findViewById(R.id.nodata).setVisibility(View.GONE);
                activity.questionLayout.setVisibility(View.VISIBLE);
            }
        }
        activity.adapter.notifyDataSetChanged();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String result) {
        finishLoading();
    }

    @Override
    public void onRequestError(String result) {
        finishLoading();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        finishLoading();
    }

    private void finishLoading() {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (activity.pageIndex > 1) {
            activity.pageIndex--;
        }
    }
}
