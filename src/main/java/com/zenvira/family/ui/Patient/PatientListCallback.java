/*
 * Volley handler for the patient case list request on PatientCaseActivity. A successful response
 * is parsed with PatientListTypeToken, and its data is added to the activity's patients list. The
 * adapter is then notified, and the loading dialog and both swipe indicators are stopped. Each
 * failure path leads into stopLoading, and error bodies are parsed as a ResponseEntity to get
 * their message.
 */
package com.zenvira.family.ui.Patient;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.PatientInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/***
 *
 * 病例列表请求的回调
 */

class PatientListCallback extends StatusResponseHandler {
    final PatientCaseActivity activity;

    PatientListCallback(PatientCaseActivity activity){
        this.activity=activity;
    }
    @Override
    public void onOperation(String response) {
        ResponseEntity<List<PatientInfo>> result = GsonUtil.getInstance().fromJsonType(new PatientListTypeToken(this).getType(), response);
        // A response whose data is null changes nothing, so the dialog and the swipe indicators
        // stay as they are.
        if(result.getData() != null){
            activity.loadingDialog.dismiss();
            // Results are appended, so any clearing for a refresh has to happen before the request
            // is sent.
            activity.patients.addAll(result.getData());
            activity.patientAdapter.notifyDataSetChanged();
            activity.swipeLayout.setRefreshing(false);
            activity.swipeLayout.setLoadingMore(false);
        }
    }

    /**
     * Failures dismiss the dialog, stop both indicators and show the message.
     */
    @Override
    public void onRequestError(String errorMsg) {
        stopLoading(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorMsg).getMessage());
    }

    @Override
    public void onServerError(String errorMsg) {
        stopLoading(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, errorMsg).getMessage());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading(error != null ? error.getMessage() : null);
    }

    private void stopLoading(String msg) {
        activity.loadingDialog.dismiss();
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
        // A null message, such as from a VolleyError that carries none, skips the toast.
        if (msg != null) {
            Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
        }
    }
}
