/*
 * Applies the hospital-list reply to HospitalListActivity. The JSON is parsed through
 * HospitalListTypeToken and any entries are appended to the activity's hospitals list. The data or
 * empty layout is then shown depending on this reply, and both swipe indicators are stopped. Every
 * callback dismisses the loading dialog; the error callbacks do nothing else.
 */
package com.zenvira.family.ui.main.hospital;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class HospitalListListener extends VolleyResponseListener {

    final HospitalListActivity activity;

    HospitalListListener(HospitalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String obj) {
        GsonUtil gson = GsonUtil.getInstance();
        ResponseEntity<List<AnswerDoctorProfile>> response = (ResponseEntity<List<AnswerDoctorProfile>>) gson.fromJsonType(
                new HospitalListTypeToken(this).getType(), obj);
        activity.loadingDialog.dismiss();
        if (response.getData() != null && response.getData().size() > 0) {
            // Appends rather than replaces, so a reload without clearing first duplicates rows.
            // For example, two replies of 3 items give 6 rows.
            activity.hospitals.addAll(response.getData());
        }
        // Visibility follows this reply only. An empty reply shows the empty layout even if
        // earlier replies filled hospitals.
        if(response.getData() == null || response.getData().size()<=0){
            activity.dataLayout.setVisibility(View.GONE);
            activity.noDataLayout.setVisibility(View.VISIBLE);
        }else{
            activity.dataLayout.setVisibility(View.VISIBLE);
            activity.noDataLayout.setVisibility(View.GONE);
        }
        // Needed because the list was changed in place behind the adapter's back.
        activity.adapter.notifyDataSetChanged();
        // Stops both the pull-to-refresh and the load-more indicators, whichever one started the
        // request.
        activity.swipeLayout.setRefreshing(false);
        activity.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String obj) {
        // Errors only close the dialog; the swipe indicators and layouts keep their current state.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onRequestError(String errorInfo) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
    }

}
