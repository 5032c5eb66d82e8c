/*
 * Receives the payment SDK result and pulls the resultStatus value out of the semicolon-separated
 * result string. On status 9000 it runs the activity's post-payment steps. On failure it only logs
 * the result and shows it in a toast.
 */
package com.zenvira.family.ui.medical.service;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.main.home.PopupBuilder;
import com.zenvira.family.ui.pay.sdk.PayCallback;

/**
 * 支付结果回调
 */
class PayResultHandler implements PayCallback {

    private final HotTipXqActivity activity;

    PayResultHandler(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String result) {
        String resultStatus = null;
        String[] resultParams = result.split(";");
        // Each semicolon-separated part is checked; if several parts start with resultStatus, the
        // last one wins.
        for (String resultParam : resultParams) {
            if (resultParam.startsWith("resultStatus")) {
                resultStatus = activity.extractValue(resultParam, "resultStatus");
            }
        }
        Log.d("success", result);
        Log.d("code", resultStatus);

        // Only 9000 counts as success; any other status falls through with no change to the
        // activity.
        if (resultStatus.equals("9000")) {
            Message message = new Message();
            message.what = 3;
            activity.playHandler.sendMessage(message);
            activity.paySuccess();
            activity.insertListenRecords(activity.uuid);
            // Content type 1 shows the main text in a popup anchored to the voice hint view, first
            // dismissing any popup already open; other types download the voice instead.
            if (activity.payContentType == 1) {
                if (activity.pollingHelper != null) {
                    activity.pollingHelper.dismiss();
                }
                activity.pollingHelper = PopupBuilder.attach(activity).setContent(activity.mainContent).setAnchor(activity.voiceHintView).show();
            } else {
                activity.downloadVoice();
            }
            activity.setResult(654);
        }
    }

    @Override
    public void onFailure(String result) {
        Log.d("test", "failed" + result);
        Toast.makeText(activity.getApplication(), result, Toast.LENGTH_LONG).show();
    }
}
