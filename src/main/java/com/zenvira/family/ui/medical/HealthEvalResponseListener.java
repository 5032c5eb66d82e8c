/*
 * Handles the evaluation-list response. On success it parses the JSON into a ResponseEntity of
 * HeathServicesInfo, appends the items to the fragment's services and refreshes the adapter. The
 * server-error, request-error and Volley-error callbacks do no parsing. Every path ends in
 * stopLoading.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HeathServicesInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HealthEvalResponseListener extends StatusResponseHandler {

    private final HealthEvaluationFragment fragment;

    HealthEvalResponseListener(HealthEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onServerError(String message) {
        stopLoading();
    }

    @Override
    public void onRequestError(String message) {
        stopLoading();
    }

    @Override
    public void onOperation(String message) {
        ResponseEntity<List<HeathServicesInfo>> models = GsonUtil.getInstance().fromJsonType(new ResponseListTypeToken(this).getType(), message);
        // A response with null data leaves the list unchanged, but the indicators are still
        // stopped.
        if (models.getData() != null) {
            fragment.services.addAll(models.getData());
            fragment.adapter.notifyDataSetChanged();
            Log.d("list", "" + fragment.services.size());
        }
        stopLoading();
    }


    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading();
    }

    /**
     * Closes the first-load dialog and resets both the refresh and load-more indicators, because
     * the handler does not know which gesture started the request.
     */
    private void stopLoading() {
        fragment.loadingDialog.dismiss();
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }
}
