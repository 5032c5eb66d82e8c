package com.zenvira.family.ui.consulting.detail;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Handles the query of the doctors that the user follows: the profile's doctor among them means
 * followed. Errors just show a toast.
 */
class FollowStateCallback extends StatusResponseHandler {

    final DoctorProfileFragment fragment;

    FollowStateCallback(DoctorProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<DoctorProfile>> dr = GsonUtil.getInstance().fromJsonType(
                new TypeToken<ResponseEntity<List<DoctorProfile>>>() {}.getType(), response);
        boolean following = false;
        if (dr.getData() != null) {
            for (DoctorProfile profile : dr.getData()) {
                following |= profile.getDoctorId() == fragment.doctorId;
            }
        }
        fragment.updateFollowState(following);
    }

    @Override
    public void onRequestError(String response) {
        ResponseEntity<DoctorProfile> dr = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(),
                dr.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        ResponseEntity<DoctorProfile> dr = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(),
                dr.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        String message = fragment.profileCallback.getErrorResponseMessage(error);
        Toast.makeText(fragment.getActivity(),
                message != null ? message : error.toString(), Toast.LENGTH_LONG).show();
    }
}
