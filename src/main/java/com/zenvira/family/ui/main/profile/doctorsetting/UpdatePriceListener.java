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
                (ResponseEntity) GsonUtil
                        .getInstance()
                        .fromJsonType(new UpdatePriceType(this).getType(), message);
        String str = response.getMessage().toString();
        // This step expects "设置成功!", a different literal from the two earlier steps. Any other
        // message leaves the screen open.
        if(str.equals("设置成功!")) {
            Snackbar.make(fragment.rootView, "您已经设置成功", Snackbar.LENGTH_LONG).show();
            // getActivity() is null once the fragment is detached, so this assumes the reply
            // arrives while still attached.
            fragment.getActivity().finish();
        }
    }

    @Override
    public void onRequestError(String message) {
        ResponseEntity response =
                GsonUtil
                        .getInstance()
                        .fromJsonClass(ResponseEntity.class, message);
    }

    @Override
    public void onServerError(String message) {
        ResponseEntity response =
                GsonUtil
                        .getInstance()
                        .fromJsonClass(ResponseEntity.class, message);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Transport failures go to the base class, and the screen stays open.
        getErrorResponseMessage(error);

    }
}
