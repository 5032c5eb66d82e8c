/*
 * Handles the reply to the add-collection request sent by DoctorProfileFragment. A successful
 * reply marks the doctor as followed through updateFollowState(true), which also retitles the
 * follow menu item once the menu exists. Request and server errors parse the body as a
 * ResponseEntity and toast its message. Network errors toast the message the fragment's
 * profileCallback extracts, or the error's own text when that is null.
 */
package com.zenvira.family.ui.consulting.detail;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddCollectionCallback extends StatusResponseHandler {

    final DoctorProfileFragment fragment;

    AddCollectionCallback(DoctorProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        // The flag changes only on a successful reply, so any failure leaves following and the
        // menu title as they were.
        fragment.updateFollowState(true);
    }

    @Override
    public void onRequestError(String response) {
        // Only the message of the parsed entity is read here, so the raw ResponseEntity class is
        // enough.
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
