/*
 * Receives the payment SDK result, a semicolon-separated list of fields, and takes the
 * resultStatus value out with the activity's extractBetween. Only status "9000" goes on: the order
 * ID is saved, paySuccess and insertListenQuestion run, and payType 1 opens the content popup
 * while any other value opens the menu. On failure the message is only logged and toasted.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.pay.sdk.PayCallback;

class PayResultListener implements PayCallback {
    final DocXqActivity activity;

    PayResultListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        String resultCode = null;
        String[] result = data.split(";");
        for (String item : result) {
            if (item.startsWith("resultStatus")) {
                resultCode = activity.extractBetween(item, "resultStatus");
            }
        }
        Log.d("success", data);
        Log.d("code", resultCode);
        if (resultCode.equals("9000")) {
            // remember the paid order for this question
            SharedPreferences dataSp = activity.getSharedPreferences("listen", Context.MODE_PRIVATE);
            SharedPreferences.Editor dataSpEditor = dataSp.edit();
            dataSpEditor.putString("uuid=" + activity.consultationId, activity.orderId);
            dataSpEditor.commit();
            activity.paySuccess();
            activity.insertListenQuestion(activity.consultationId);
            if(activity.payType==1)
                activity.showPopupContent();
            else
                activity.showMenu();
        }
    }
    @Override
    public void onFailure(String message) {
        Log.d("test", "failed" + message);
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }
}
