/*
 * Handles the record request's reply: parses it into TimeUrl records, appends them to the
 * fragment's list, then picks what to show from the list size and the isFirst_report flag. The
 * error callbacks do nothing, so on failure the list stays empty and the guide and empty views
 * stay hidden.
 */
package com.zenvira.family.ui.healthfilemodule.healthEvaluation;

import android.content.Context;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.TimeUrl;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;

class RecordsResponseListener extends StatusResponseHandler {

    final HealthEvaluationFragment fragment;

    RecordsResponseListener(HealthEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new RecordsTypeToken(this)
                .getType(),
                response);
        if (responseEntity != null && responseEntity.getData() != null) {
            // Records are appended, not replaced, so the list only grows with each successful
            // reply.
            fragment.records.addAll((Collection<? extends TimeUrl>) responseEntity.getData());
        }

        // Example: zero records with the flag unset show the guide, whose tap then reveals the
        // empty message; with the flag set the empty message shows at once. The grid is hidden
        // either way.
        if (fragment.records.size() == 0) {
            fragment.guideShown=fragment.getActivity().
                    getSharedPreferences("isFirst", Context.MODE_PRIVATE).
                    getBoolean("isFirst_report", false);
            if (!fragment.guideShown) {
                fragment.guideView.setVisibility(View.VISIBLE);
                fragment.guideView.setOnClickListener(new GuideConfirmListener(this));
            }else{
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
            fragment.recyclerView.setVisibility(View.GONE);
        } else {
            fragment.guideShown=fragment.getActivity().
                    getSharedPreferences("isFirst", Context.MODE_PRIVATE).
                    getBoolean("isFirst_report", false);
            // With records present, the guide overlays the visible grid until it is tapped.
            if (!fragment.guideShown) {
                fragment.guideView.setVisibility(View.VISIBLE);
                fragment.guideView.setOnClickListener(new GuideHideListener(this));
            }
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.emptyView.setVisibility(View.GONE);
        }

        fragment.adapter.notifyDataSetChanged();

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
