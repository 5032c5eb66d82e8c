/*
 * Receives one page of consultation rows, adds them to the fragment's list and switches between
 * the list and the empty-state view. loadMode is compared with fragment.pageIndex, so it acts as
 * the requested page number: 1 for a first page, higher for load-more. Every outcome stops both
 * the refresh spinner and the load-more spinner.
 */
package com.zenvira.family.ui.main.profile;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.util.List;

class HotTipListCallback extends StatusResponseHandler {
    final ConsultListFragment fragment;
    final int loadMode;

    HotTipListCallback(ConsultListFragment fragment, int loadMode) {
        this.fragment = fragment;
        this.loadMode = loadMode;
    }

    @Override
    public void onRequestError(String errorMessage) {
        stopLoading();
    }

    @Override
    public void onServerError(String errorMessage) {
        stopLoading();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading();
    }

    private void stopLoading() {
        fragment.swipeToLoadLayout.setRefreshing(false);
        fragment.swipeToLoadLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (loadMode > 1 && fragment.pageIndex == loadMode) {
            fragment.pageIndex--;
        }
    }

    @Override
    public void onOperation(String responseJson) {
        ResponseEntity<List<HotTip>> bean = GsonUtil.getInstance().fromJsonType(new HotTipListTypeToken(this).getType(), responseJson);
        // Rows are appended, never replaced, so callers clear consultations before asking for page
        // 1 again.
        if (bean.getData() != null && bean.getData().size() > 0) {
            fragment.consultations.addAll(bean.getData());
            fragment.rootView.findViewById(R.id.data).setVisibility(View.VISIBLE);
            fragment.rootView.findViewById(R.id.text_question_).setVisibility(View.GONE);
        } else {
            // An empty later page keeps the existing rows on screen; only an empty first page
            // shows the empty-state text.
            if (loadMode == 1) {
                fragment.rootView.findViewById(R.id.data).setVisibility(View.GONE);
                fragment.rootView.findViewById(R.id.text_question_).setVisibility(View.VISIBLE);
            }
        }
        fragment.consultAdapter.notifyDataSetChanged();
        fragment.swipeToLoadLayout.setRefreshing(false);
        fragment.swipeToLoadLayout.setLoadingMore(false);
    }
}
