/*
 * Handles one page of the bound-doctor list. Parsed doctors are appended to the activity's shared
 * list, then either the list view or the empty view is shown and the adapter refreshes. Every
 * failure path goes through stopLoading, which closes the spinner and ends the swipe states.
 */
package com.zenvira.family.ui.main.profile.myDoctor;

import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.model.MyDoctor;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class BindExpertListCallback extends StatusResponseHandler {

    final MyDoctorActivity owner;

    BindExpertListCallback(MyDoctorActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        stopLoading();
    }

    @Override
    public void onRequestError(String msg) {
        stopLoading();
    }

    @Override
    public void onServerError(String msg) {
        stopLoading();
    }

    /**
     * Example: if the request for page 3 fails, pageIndex goes back to 2, so the next load-more
     * asks for page 3 again. A failure on page 1 leaves pageIndex at 1.
     */
    private void stopLoading() {
        owner.loadingDialog.dismiss();
        owner.swipeLayout.setRefreshing(false);
        owner.swipeLayout.setLoadingMore(false);
        // A failed load-more gives its page back, so the next one asks for it again.
        if (owner.pageIndex > 1) {
            owner.pageIndex--;
        }
    }

    @Override
    public void onOperation(String results) {
        ResponseEntity<List<MyDoctor>> doctors = GsonUtil.getInstance().fromJsonType(new ExpertListTypeToken(this).getType(), results);
        owner.loadingDialog.dismiss();
        // Results are appended to the existing list, so refresh and unbind must clear it before
        // they request page 1.
        if (doctors.getData() != null && doctors.getData().size() > 0) {
            owner.doctors.addAll(doctors.getData());
        }
// The empty view is chosen from the whole list, not from this page alone, so an empty later page
// keeps the list visible.
if(owner.doctors.isEmpty()){
    owner.listLayout.setVisibility(View.GONE);
    owner.emptyLayout.setVisibility(View.VISIBLE);
}else{
    owner.listLayout.setVisibility(View.VISIBLE);
    owner.emptyLayout.setVisibility(View.GONE);
}
        owner.adapter.notifyDataSetChanged();
        owner.swipeLayout.setRefreshing(false);
        owner.swipeLayout.setLoadingMore(false);
    }
}
