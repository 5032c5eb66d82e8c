/*
 * Handles the reply to FamilyDoctorActivity's dialog-list request. It parses the JSON into a list
 * of dialog entries and closes the loading dialog. When the list has entries, it shows a fixed
 * greeting and the first entry's time.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.model.GetFamilydoctorDialogListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class DialogInitCallback extends StatusResponseHandler {
    final FamilyDoctorActivity activity;

    DialogInitCallback(FamilyDoctorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRequestError(String message) {
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity<List<GetFamilydoctorDialogListInfo>> result = GsonUtil.getInstance().fromJsonType(new DialogInitType(this).getType(), data);
        // The loading dialog is closed on success, server error and network error, but not in
        // onRequestError.
        activity.loadingDialog.dismiss();
        // A null or empty list leaves contentText and timeText unchanged.
        if (result.getData() != null && !result.getData().isEmpty()) {
            activity.contentText.setText("您好！请问有什么可以帮您吗？");
            activity.timeText.setText(result.getData().get(0).getDialog_datetime());
        }

    }

    @Override
    public void onServerError(String code) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.loadingDialog.dismiss();
    }
}
