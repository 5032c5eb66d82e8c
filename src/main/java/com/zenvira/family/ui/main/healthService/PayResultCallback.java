/*
 * Receives the payment dialog's result for MyServicePayActivity. Code 1 closes the pay screen and
 * opens FamilyDoctorChatActivity, and other codes leave the screen open.
 */
package com.zenvira.family.ui.main.healthService;

import android.content.Intent;

import com.zenvira.family.ui.main.home.FamilyDoctorChatActivity;

class PayResultCallback implements OrderPayDialog.OnResultCallback {
    final PayClickListener listener;

    PayResultCallback(PayClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int code) {
        if (code == 1) {
            listener.activity.finish();
            // finish() only requests the close, so starting the next activity from the same
            // activity afterwards still works.
            Intent callIntent = new Intent(listener.activity, FamilyDoctorChatActivity.class);
            listener.activity.startActivity(callIntent);
        }
    }
}
