package com.zenvira.family.ui.medical;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;
import java.util.List;

/**
 * Handles the reply after a refresh. New tips are appended, so hotTips must be cleared before the
 * request.
 */
class HotTipRefreshCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    HotTipRefreshCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onOperation(String str) {
        ResponseEntity<List<HotTip>> responseEntity = GsonUtil.getInstance().fromJsonType(new HotTipRefreshTypeToken(this).getType(), str);
        if (responseEntity.getData() != null) {
            this.fragment.hotTips.addAll((Collection) responseEntity.getData());
        }
        // This runs whether or not data was present, so any parsed reply ends both the refreshing
        // and the loading state.
        this.fragment.hotTipAdapter.notifyDataSetChanged();
        this.fragment.swipeLayout.setRefreshing(false);
        this.fragment.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        this.fragment.swipeLayout.setRefreshing(false);
        this.fragment.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (this.fragment.currentPage > 1) {
            this.fragment.currentPage--;
        }
    }
}
