/*
 * Handles a payment SDK result for a follow-up question. onSuccess splits the result on ";" and
 * takes the resultStatus field through the activity's extractField. Only for status "9000" does it
 * put a success message in the activity's intent, set result code 521 and finish the activity.
 * onFailure shows the raw result in a long toast.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.pay.sdk.PayCallback;

class TraceAlipayResultCallback implements PayCallback {
    final TraceActivity activity;

    TraceAlipayResultCallback(TraceActivity traceActivity) {
        activity = traceActivity;
    }

    @Override
    public void onSuccess(String result) {
        String resultStatus = null;
        String[] resultData = result.split(";");
        for (String item : resultData) {
            // If several parts start with resultStatus, the last one wins.
            if (item.startsWith("resultStatus")) {
                resultStatus = activity.extractField(item, "resultStatus");
            }
        }
        Log.d("success", result);
        Log.d("code", resultStatus);
        if (resultStatus.equals("9000")) {
            activity.intent.putExtra("content", "提交追问问题成功");
            activity.setResult(521, activity.intent);
            activity.finish();
        }
    }

    @Override
    public void onFailure(String result) {
        Log.d("test", "failed" + result);
        Toast.makeText(activity, result, Toast.LENGTH_LONG).show();
    }
}
