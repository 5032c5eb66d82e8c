/*
 * Receives the Alipay result for OrderPayDialog. It splits the result string on ";", extracts the
 * resultStatus value through the dialog's extractValue, and reports 1 to the dialog's
 * resultListener only when that value equals "9000". Failures are logged and toasted with the
 * code.
 */
package com.zenvira.family.ui.main.healthService;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.pay.sdk.PayCallback;

class AlipayPayCallback implements PayCallback {
    final OrderPayDialog owner;

    AlipayPayCallback(OrderPayDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String response) {
        String[] data = response.split(";");
        String resultStatus = null;
        for (String item : data) {
            // If several items start with resultStatus, the last one wins.
            if (item.startsWith("resultStatus")) {
                resultStatus = owner.extractValue(item, "resultStatus");
            }
        }
        Log.d("success", response);
        Log.d("code", resultStatus);
        if (resultStatus.equals("9000")) {
            owner.resultListener.onResult(1);
        }
    }

    @Override
    public void onFailure(String code) {
        Log.d("test", "failed" + code);
        Toast.makeText(owner.activity, code, Toast.LENGTH_LONG).show();
    }
}
