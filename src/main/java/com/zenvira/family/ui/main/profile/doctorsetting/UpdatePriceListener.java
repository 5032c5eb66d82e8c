package com.zenvira.family.ui.main.profile.doctorsetting;

import android.support.design.widget.Snackbar;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Handles the price save, the last step of the save chain.
 */
class UpdatePriceListener extends StatusResponseHandler {
    final DoctorSettingFragment fragment;

    UpdatePriceListener(DoctorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String message) {
        ResponseEntity response =
                GsonUtil
                        .getInstance()
                        .fromJsonType(new UpdatePriceType(this).getType(), message);
        String str = response.getMessage().toString();
        // This step expects "设置成功!", a different literal from the two earlier steps. Any other
        // message leaves the screen open.
        // Once the user has left, the fragment is no longer added: its view has no parent for the
        // Snackbar and getActivity() may be null, so nothing is shown or finished then.
        if(str.equals("设置成功!") && fragment.isAdded()) {
            Snackbar.make(fragment.rootView, "您已经设置成功", Snackbar.LENGTH_LONG).show();
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onRequestError(String message) {
        ResponseEntity response =
                GsonUtil
                        .getInstance()
                        .fromJsonClass(ResponseEntity.class, message);
        showError(response);
    }

    @Override
    public void onServerError(String message) {
        ResponseEntity response =
                GsonUtil
                        .getInstance()
                        .fromJsonClass(ResponseEntity.class, message);
        showError(response);
    }

    private void showError(ResponseEntity response) {
        if (!fragment.isAdded() || fragment.rootView == null) {
            return;
        }
        String text = (response != null && response.getMessage() != null)
                ? response.getMessage().toString() : "设置失败";
        Snackbar.make(fragment.rootView, text, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Transport failures go to the base class, and the screen stays open.
        getErrorResponseMessage(error);

    }
}
