/*
 * Fills the evaluation form's doctor header from the profile response. onOperation parses the JSON
 * through DoctorProfileType into a ResponseEntity. It then writes photo, rating, name, title,
 * field, case count and follow-up text straight into SubmitEvaluationFragment's view fields, so it
 * relies on that fragment's onCreateView having run. The three error overrides do nothing and
 * leave the header as inflated.
 */
package com.zenvira.family.ui.main.profile.doctorevaluation;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class DoctorProfileCallback extends StatusResponseHandler {
    final SubmitEvaluationFragment fragment;

    DoctorProfileCallback(SubmitEvaluationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String s) {
        Type type = new DoctorProfileType(this).getType();
        ResponseEntity<DoctorProfile> response = GsonUtil.getInstance().fromJsonType(type, s);

        DoctorProfile doctor = response.getData();

        String url = doctor.getPhotoUrl();
        if (url != null) {
            // The returned value is joined onto the server's base address before Glide loads it
            // and crops it to a circle; a null value skips the photo entirely.
            url = "https://health-app.example" + url;
            Glide.with(fragment.getContext()).load(url)
                    .transform(new CircleCropTransformation(fragment.getContext()))
                    .into(fragment.avatar);
        }
        fragment.ratingBar.setRating(doctor.getRating());
        fragment.titleName.setText(doctor.getName());
        fragment.office.setText(doctor.getTitle());
        fragment.field.setText(doctor.getField());
        fragment.patient.setText(doctor.getCases());
        fragment.visit.setText(doctor.getFollowUp());
    }

    @Override
    public void onRequestError(String s) {

    }

    @Override
    public void onServerError(String s) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
