/*
 * Receives the result of the submission started in showCaseHistoryStep. On success it replaces the
 * activity's order with a fresh one for the same user and pushes PaySuccessFragment; on failure it
 * shows the message as a long toast.
 */
package com.zenvira.family.ui.consulting;

import android.widget.Toast;

import com.zenvira.family.R;
import com.zenvira.family.model.base.pay.PayListener;
import com.zenvira.family.model.impl.consult.ConsultOrder;

class PayResultListener implements PayListener {

    final ConsultingActivity activity;

    PayResultListener(ConsultingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.order = new ConsultOrder(activity.order.getUserId());
        activity.getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.frameLayout, new PaySuccessFragment())
            .addToBackStack(null)
            .commit();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
