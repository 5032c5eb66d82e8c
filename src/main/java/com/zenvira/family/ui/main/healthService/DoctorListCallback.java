/*
 * Fills HealthServiceActivity's doctor list from the list reply and hides the loading dialog on
 * every outcome. On success it appends the parsed GetFamilyDoctorInfo items to the activity's
 * doctorList. It then switches between the empty view and the recycler view by list size before
 * refreshing the adapter.
 */
package com.zenvira.family.ui.main.healthService;

import android.view.View;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.GetFamilyDoctorInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.Collection;
import java.util.List;

class DoctorListCallback extends StatusResponseHandler {
    final HealthServiceActivity activity;

    DoctorListCallback(HealthServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String reponse) {
        TypeToken<ResponseEntity<List<GetFamilyDoctorInfo>>> typeToken = new DoctorListToken(this);
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), reponse);
        // Dismissed before the data check, so the dialog closes even when the reply has no data.
        activity.loadingDialog.dismiss();
            if (entity.getData() != null){
                // Appends rather than replaces. HealthServiceActivity.onResume clears the list
                // before each request, so repeated loads do not duplicate rows.
                activity.doctorList.addAll((Collection) entity.getData());
            }

        // An empty list, including after a reply with null data, shows the empty view in place of
        // the list.
        if (activity.doctorList.size() <= 0){
            activity.emptyView.setVisibility(View.VISIBLE);
            activity.recyclerView.setVisibility(View.GONE);
        }else {
            activity.emptyView.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.VISIBLE);
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestError(String message) {
        // Errors only close the dialog; the list and the view visibility stay as they were.
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onServerError(String message) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
    }
}
