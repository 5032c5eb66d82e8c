/*
 * Fills the answer fragment's department list. Departments in the reply are appended to
 * departmentItems and the department adapter is refreshed. When popupShown is set, the department
 * and sort labels are restored from the saved positions and coloured as selected. Every outcome
 * stops the swipe spinners, and errors change nothing else.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;

import com.zenvira.family.R;
import com.zenvira.family.model.AnswerDoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ProfileListCallback extends StatusResponseHandler {
    final AnswerFragment fragment;

    ProfileListCallback(AnswerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<AnswerDoctorProfile>> responseEntity = GsonUtil
                .getInstance().fromJsonType(new ProfileListTypeToken(this).getType(), result);
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
        // A null data field skips the whole update, leaving the list and labels unchanged.
        if (responseEntity.getData() != null) {
            fragment.departmentItems.addAll(responseEntity.getData());
            fragment.departmentAdapter.notifyDataSetChanged();
            Log.d("list", "" + fragment.doctors.size());
            // Both labels are rebuilt from selectedDepartmentPosition and selectedSortPosition, so
            // each must be a valid index into the reloaded departmentItems and sortOptions; e.g.
            // department position 2 needs at least three departments.
            if (fragment.departmentItems.size() > 0 && fragment.popupShown) {
                fragment.departmentText.setText(fragment.departmentItems.get(fragment.selectedDepartmentPosition).getDepartName());
                fragment.departmentText.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorPrimary));

                fragment.hospitalText.setText((CharSequence) fragment.sortOptions.get(fragment.selectedSortPosition));
                fragment.hospitalText.setTextColor(fragment.getActivity().getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    @Override
    public void onRequestError(String error) {
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onServerError(String error) {
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        fragment.swipeLayout.setRefreshing(false);
        fragment.swipeLayout.setLoadingMore(false);
    }
}
