/*
 * Reacts to the consult payment result. Status 1 adds the tags, opens the order details unless
 * consultType is 1, sets result code 2031 and finishes. Status 2 resets the price state, and other
 * statuses change nothing.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.content.Intent;

class PayCallback implements ConsultPayManager.PayResultListener {

    final FillInTheOrderActivity activity;

    PayCallback(FillInTheOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPayResult(int payStatus,String orderno) {

        if (payStatus == 1) {
            activity.addTags();

            // Consult type 1 skips the order details screen; every other type opens it with the
            // order number under the orderno key.
            switch (activity.consultType) {
                case 1:

                    break;
                default:
                    Intent orderDetailIntent = new Intent(activity, QuestTheOrderDetailsActivity.class);
                    orderDetailIntent.putExtra("orderno", orderno);
                    activity.startActivity(orderDetailIntent);
                    break;
            }

            activity.setResult(2031);
            activity.finish();
        }

        // restore the original price
        if (payStatus == 2)
        {
            activity.price = activity.originalPrice;
            activity.freeClinicCount = 0;
            activity.priceView.setText(activity.price + "元/次");
        }
    }
}
