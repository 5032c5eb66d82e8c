/*
 * Handles the OrderPayDialog result raised from CancelDialogClickListener. On state 1 it leaves
 * the order details screen in one of two ways, chosen by the activity's orderType.
 */
package com.zenvira.family.ui.main.healthService;

import android.content.Intent;

class DialogConfirmHandler implements OrderPayDialog.OnResultCallback {

    final CancelDialogClickListener listener;

    DialogConfirmHandler(CancelDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(int state) {
        if (state == 1) {

            // orderType 2 opens MyServiceActivity before finishing, so the user lands on the
            // service list.
            if (listener.activity.orderType == 2) {
                Intent callIntent = new Intent(listener.activity, MyServiceActivity.class);
                listener.activity.startActivity(callIntent);
                listener.activity.finish();
            }

            if (listener.activity.orderType == 1) {
                // orderType 1 returns to the caller with isPayOrCancle 0 and result code 382.
                // CancelOrderCallback uses the same code with 1, so the caller can tell the two
                // cases apart.
                listener.activity.intent.putExtra("isPayOrCancle", 0);
                listener.activity.setResult(382, listener.activity.intent);
                listener.activity.finish();
            }
        }
    }
}
