/*
 * Handles the reply to the vacation-flag update, the middle step of the save chain. An exact "成功!"
 * message moves on to updatePrice; anything else stops the chain without a message. Request and
 * server errors toast the server's message when the fragment still has an activity.
 */
package com.zenvira.family.ui.main.profile.doctorsetting;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class UpdateVacationListener extends StatusResponseHandler {
    final DoctorSettingFragment fragment;

    UpdateVacationListener(DoctorSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String message) {
        ResponseEntity response =
                GsonUtil
                        .getInstance()
                        .fromJsonType(new UpdateVacationType(this).getType(), message);
        // The comparison is exact, so a message with extra spaces or other wording ends the chain
        // here.
        String str = response.getMessage().toString();
        if(str.equals("成功!")) {
            fragment.updatePrice();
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

    private void showError(ResponseEntity response) {
        // Checked because the reply can arrive after the fragment has been detached, when
        // getActivity() returns null.
        if (fragment.getActivity() != null && response != null) {
            // String.valueOf turns a null message into the text "null" instead of throwing.
            Toast.makeText(fragment.getActivity(), String.valueOf(response.getMessage()), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onServerError(String message) {
        ResponseEntity response =
                GsonUtil
                        .getInstance()
                        .fromJsonClass(ResponseEntity.class, message);
        showError(response);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        getErrorResponseMessage(error);

    }
}
