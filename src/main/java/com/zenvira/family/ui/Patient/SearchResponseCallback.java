/*
 * Volley callback for a page of case search results. On success it appends the parsed PatientInfo
 * list to the activity's patientList and notifies the result adapter, or shows a no-results
 * snackbar when the data is null. Every outcome closes the loading dialog and stops both swipe
 * indicators.
 */
package com.zenvira.family.ui.Patient;

import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.PatientInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Handles the patient search response.
 */
class SearchResponseCallback extends StatusResponseHandler {
    final patientsCaseSearchActivity activity;

    SearchResponseCallback(patientsCaseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<PatientInfo>> resultResponse = GsonUtil.getInstance().fromJsonType(new SearchResponseType(this).getType(), response);
        activity.loadingDialog.dismiss();
        // Only null data shows the snackbar; an empty list is appended silently, so an empty last
        // page shows no message.
        if (resultResponse.getData() != null) {
            activity.patientList.addAll(resultResponse.getData());
            activity.resultAdapter.notifyDataSetChanged();
        } else {
            Snackbar.make(activity.findViewById(R.id.lin), "搜索无结果,请重新搜索", Snackbar.LENGTH_LONG)
                    .show();
        }
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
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
        // A failed load-more gives its page back, so the next one asks for it again.
        if (activity.pageIndex > 1) {
            // Page 1 is never decremented, so the counter stays at least 1; e.g. a failed request
            // for page 3 sets it back to 2.
            activity.pageIndex--;
        }
    }
}
