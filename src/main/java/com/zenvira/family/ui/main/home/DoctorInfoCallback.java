/*
 * Handles the doctor-info reply for FamilyDoctorActivity. The body is parsed as a raw
 * ResponseEntity, and when its data is non-null the activity goes on to load the dialog list from
 * page 0.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DoctorInfoCallback extends StatusResponseHandler {
    final FamilyDoctorActivity activity;

    DoctorInfoCallback(FamilyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new DoctorInfoType(this).getType(), data);
        // All three error methods are empty, so a failed lookup never leads to loadDialogList.
        if (result.getData() != null) {

            activity.loadDialogList(0);

        }

    }

    @Override
    public void onServerError(String code) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
