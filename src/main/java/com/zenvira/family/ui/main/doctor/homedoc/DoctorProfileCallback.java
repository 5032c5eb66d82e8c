/*
 * Fills ChoosePackageFragment's profile views from the PhoneQueryDoctorInfo reply, so those views
 * must already be found when the reply arrives.
 */
package com.zenvira.family.ui.main.doctor.homedoc;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class DoctorProfileCallback extends StatusResponseHandler {
    final ChoosePackageFragment fragment;

    DoctorProfileCallback(ChoosePackageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        // The TypeToken keeps the DoctorProfile type parameter, so Gson builds the inner data as a
        // DoctorProfile rather than a generic map.
        Type type = new DoctorProfileTypeToken(this).getType();
        ResponseEntity<DoctorProfile> data = GsonUtil.getInstance().fromJsonType(type, response);
        DoctorProfile profile = data.getData();
        // If the reply holds no profile, the views keep their layout contents.
        if (profile != null) {
            // Each text comes from a format string resource with one argument; for example, the
            // doctor's name is filled into doctor_name_format.
            fragment.tvDoctorName.setText(fragment.getString(R.string.doctor_name_format, profile.getName()));
            fragment.tvOffice.setText(fragment.getString(R.string.text_job_title_format, profile.getTitle()));
            fragment.tvField.setText(fragment.getString(R.string.text_office_format, profile.getDepartment()));
            fragment.tvPatient.setText(fragment.getString(R.string.text_gd_reput_format, profile.getPraiseNum()));
            fragment.tvConsult.setText(fragment.getString(R.string.text_consult_format, profile.getCases()));
            fragment.ratingBar.setRating(profile.getRating());
            if (profile.getPhotoUrl() != null) {
                // The photo path is appended to the fixed host string and loaded by Glide with a
                // circular crop into the head image.
                Glide.with(fragment.getContext()).load("https://api.example" + profile.getPhotoUrl()).transform(new CircleCropTransformation(fragment.getContext())).into(fragment.headImage);
            }
            fragment.tvPlace.setText(profile.getWorkAddress());
            fragment.tvGdField.setText(profile.getField());
        }
    }

    /**
     * Request, server and network errors are all ignored, so a failed load leaves the profile area
     * unfilled and shows no message.
     */
    @Override
    public void onRequestError(String requestResult) {

    }

    @Override
    public void onServerError(String responseBody) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
