/*
 * Receives the outcome of a cancel request made from the order details screen, and closes that
 * screen on state 1.
 */
package com.zenvira.family.ui.main.healthService;

class CancelOrderCallback implements OrderPayDialog.OnPayCallback {
    final CancelOrderClickListener listener;

    CancelOrderCallback(CancelOrderClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPay(int state) {
        // Any state other than 1 leaves the screen open. So does any orderType other than 1 or 2.
        if (state == 1) {
            if (listener.activity.orderType == 2) {
                listener.activity.finish();
            }

            if (listener.activity.orderType == 1) {
                // For orderType 1, the caller gets the activity's own intent back with
                // isPayOrCancle 1 and result code 382 before the screen closes.
                listener.activity.intent.putExtra("isPayOrCancle", 1);
                listener.activity.setResult(382, listener.activity.intent);
                listener.activity.finish();
            }
        }
    }
}
