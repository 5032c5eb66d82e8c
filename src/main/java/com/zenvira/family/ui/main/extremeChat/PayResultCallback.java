/*
 * Reads the pay SDK's result string and, on success, reports the payment to ConsultPayManager's
 * result listener with the stored order id. Failures are only logged and shown as a toast.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.pay.sdk.PayCallback;

class PayResultCallback implements PayCallback {

    final ConsultPayManager owner;

    PayResultCallback(ConsultPayManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        // The result is split on ';' and only the parts starting with "resultStatus" are read. If
        // several parts match, the last one wins; if none match, status stays null and nothing is
        // reported.
        String[] parts = result.split(";");
        String status = null;
        int count = parts.length;
        for (int j = 0; j < count; j++) {
            String part = parts[j];
            if (part.startsWith("resultStatus"))
                status = owner.extractBetween(part, "resultStatus");
        }
        // 9000 表示支付成功
        if ("9000".equals(status))
            owner.resultListener.onPayResult(1, owner.orderId);
        }

    @Override
    public void onFailure(String message) {
        Log.d("test", "failed" + message);
        Toast.makeText(owner.activity, message, Toast.LENGTH_LONG).show();
        }
    }
