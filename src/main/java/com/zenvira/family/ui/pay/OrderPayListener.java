package com.zenvira.family.ui.pay;

import android.app.Activity;
import android.widget.Toast;

import com.zenvira.family.model.base.pay.PayListener;

/**
 * Closes PayActivity with the payment's outcome.
 */
class OrderPayListener implements PayListener {
    final transient PayActivity activity;

    OrderPayListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(String error) {
        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
