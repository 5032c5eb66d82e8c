/*
 * Fills DoctorProfileFragment's views from the doctor-profile reply. On success it closes the
 * loading dialog and decodes the body as ResponseEntity<DoctorProfile> via DoctorProfileToken.
 * When data is present, it records the doctor on the current consult order, loads the photo as a
 * circle-cropped image, and writes rating, name, title, department, counts, prices and address
 * into the views bound in onCreateView. It ends by reapplying the fragment's follow state so the
 * menu title matches. Each failure path also closes the dialog before toasting a message.
 */
package com.zenvira.family.ui.consulting.detail;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.impl.DoctorProfile;
import com.zenvira.family.model.impl.consult.ConsultDoctor;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class DoctorProfileCallback extends StatusResponseHandler {

    final DoctorProfileFragment fragment;

    DoctorProfileCallback(DoctorProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        fragment.loadingDialog.dismiss();
        // The token subclass keeps the generic type, so getData yields a typed DoctorProfile
        // rather than a map.
        Type type = new DoctorProfileToken(this).getType();
        ResponseEntity<DoctorProfile> dr = GsonUtil.getInstance().fromJsonType(type, response);
        DoctorProfile profile = dr.getData();
        // A reply without data leaves the views untouched and the order's doctor unset, with the
        // dialog already closed.
        if (profile != null) {
            // The doctor is put on the order here and onDestroy clears it, so the order carries
            // this doctor from a successful load until the fragment is destroyed.
            fragment.getOrder().setConsultDoctor(new ConsultDoctor(profile.getDoctorId()));
            String url = profile.getPhotoUrl();
            if (url != null) {
                // The relative photo path is joined straight onto the service host with no
                // separator added, so it is expected to begin with a slash.
                url = "https://service.example" + url;
                Glide.with(fragment).load(url)
                        .transform(new CircleCropTransformation(fragment.getContext()))
                        .into(fragment.headImage);
            }
            fragment.ratingBar.setRating(profile.getRating());
            fragment.doctorNameText.setText(fragment.getString(R.string.doctor_name_format, profile.getName()));
            fragment.officeText.setText(fragment.getString(R.string.text_job_title_format, profile.getTitle()));
            fragment.fieldText.setText(fragment.getString(R.string.text_office_format, profile.getDepartment()));
            fragment.patientText.setText(fragment.getString(R.string.text_gd_reput_format, profile.getFollowUp()));
            fragment.consultText.setText(fragment.getString(R.string.text_consult_format, profile.getCases()));

            // Each price format receives three arguments, in the order value, one-time amount and
            // unit, as read from the profile.
            fragment.onlineButton.setText(fragment.getString(R.string.tv_text_online_value_format,
                    profile.getOnlineValue(), profile.getOnlineOneTime(), profile.getOnlineUnit()));
            fragment.telephoneButton.setText(fragment.getString(R.string.tv_text_telephone_value_format,
                    profile.getTelephoneValue(), profile.getTelephoneOneTime(), profile.getTelephoneUnit()));
            fragment.placeText.setText(profile.getWorkAddress() + " / " + profile.getDepartment());
            fragment.gdFieldText.setText(profile.getField());
            // Reapplies the stored follow flag, which retitles the follow menu item if the menu
            // has already been prepared.
            fragment.updateFollowState(fragment.following);
        }
    }

    @Override
    public void onRequestError(String response) {
        fragment.loadingDialog.dismiss();
        ResponseEntity<DoctorProfile> dr = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(),
                dr.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onServerError(String response) {
        fragment.loadingDialog.dismiss();
        ResponseEntity<DoctorProfile> dr = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getActivity(),
                dr.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.loadingDialog.dismiss();
        // The message helper of the fragment's profileCallback, which is this handler, turns the
        // VolleyError into text; null falls back to the error's toString.
        String message = fragment.profileCallback.getErrorResponseMessage(error);
        Toast.makeText(fragment.getActivity(),
                message != null ? message : error.toString(), Toast.LENGTH_LONG).show();
    }
}
