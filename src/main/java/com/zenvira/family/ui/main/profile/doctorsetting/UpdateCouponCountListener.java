/*
 * Handles the reply to the coupon-count update, the first step of the save chain. Success is
 * recognised only by the exact message "成功!", which starts updateVacation; any other message ends
 * the chain with no feedback. Request and server errors toast the server's message.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import android.app.Activity;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UpdateCouponCountListener extends StatusResponseHandler {
    final DoctorSettingFragment fragment;

    UpdateCouponCountListener(DoctorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String message) {
        ResponseEntity response =
                GsonUtil
                        .getInstance()
                        .fromJsonType(new UpdateCouponCountType(this).getType(), message);
        // The message is read through toString(), so a successful reply must carry a message.
        String str = response.getMessage().toString();
        if(str.equals("成功!")) {
            fragment.updateVacation();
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
        Activity activity = fragment.getActivity();
        // Nothing is shown if the fragment has no activity or the body yielded no message.
        if (activity != null && response != null && response.getMessage() != null) {
            Toast.makeText(activity, response.getMessage().toString(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Transport failures use the base handler's helper and do not reach showError.
        getErrorResponseMessage(error);

    }
}
