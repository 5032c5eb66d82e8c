package com.zenvira.family.ui.medical;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;
import java.util.List;

/**
 * Appends one page of tips to the list. Callers that start over must clear hotTips before the
 * request.
 */
class HotTipListCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    HotTipListCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onOperation(String str) {
        ResponseEntity<List<HotTip>> responseEntity = GsonUtil.getInstance().fromJsonType(new HotTipListTypeToken(this).getType(), str);
        if (responseEntity.getData() != null) {
            this.fragment.hotTips.addAll((Collection) responseEntity.getData());
        }
        // The adapter is notified and both loading states are cleared even when data is null. An
        // empty page therefore still ends a refresh or a load-more.
        this.fragment.hotTipAdapter.notifyDataSetChanged();
        Log.d("list2", "" + this.fragment.hotTips.size());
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
