/*
 * Handles the report list response for HealthEvaluationActivity. It parses the JSON into
 * ResponseEntity<List<ReportSC>> through ReportListTypeToken, appends the data to
 * activity.reports, then decides which of the list, the no-data text and the one-time guide image
 * to show. The guide keeps appearing until isFirst_report in the isFirst preferences is true; the
 * two guide click listeners write that flag. The three error callbacks do nothing, so a failed
 * request leaves the screen unchanged.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.ReportSC;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ReportListResponseListener extends StatusResponseHandler {
    final HealthEvaluationActivity activity;

    ReportListResponseListener(HealthEvaluationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<ReportSC>> entity = GsonUtil.getInstance().fromJsonType(new ReportListTypeToken(this).getType(), response);
        // Appends rather than replaces, so every response received adds its entries to the
        // existing reports.
        activity.reports.addAll(entity.getData());
        // Empty list: show the guide on a first visit and the no-data text otherwise, and hide the
        // list in both cases.
        if (activity.reports.size() == 0) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("isFirst", Context.MODE_PRIVATE);
            activity.hasLoaded = sharedPreferences.getBoolean("isFirst_report", false);
            if (!activity.hasLoaded) {
                activity.guideImage.setVisibility(View.VISIBLE);
                //设置关闭的点击监听
                activity.guideImage.setOnClickListener(new ReportEmptyGuideClickListener(this));
            } else {
                activity.noDataText.setVisibility(View.VISIBLE);
            }
            activity.recyclerView.setVisibility(View.GONE);
        } else {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("isFirst", Context.MODE_PRIVATE);
            activity.hasLoaded = sharedPreferences.getBoolean("isFirst_report", false);
            // With data present, the guide still covers the list on a first visit; tapping it only
            // hides the guide.
            if (!activity.hasLoaded) {
                activity.guideImage.setVisibility(View.VISIBLE);
                //设置关闭的点击监听
                activity.guideImage.setOnClickListener(new ReportGuideDismissListener(this));
            }
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.noDataText.setVisibility(View.GONE);
        }
        // Runs on both branches so the adapter shows the reports just appended.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String response) {
    }

    @Override
    public void onServerError(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
