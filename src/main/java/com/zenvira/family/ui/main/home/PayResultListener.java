/*
 * Receives the Alipay result string. On status 9000 it saves the order id to preferences, tells
 * the server the order is paid, records the listen question, marks the played tip as listened and
 * refreshes the list. It then shows the tip text or starts the audio download, depending on
 * payType. On failure it shows the message in a toast.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.pay.sdk.PayCallback;

class PayResultListener implements PayCallback {

    final HomeFragment fragment;

    PayResultListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String s) {
        // The result is made of key={value} parts separated by semicolons. For
        // resultStatus={9000};memo={} the first part yields 9000 through extractParam.
        String results[] = s.split(";");
        String result = null;
        for (String temp : results) {
            if (temp.startsWith("resultStatus")) {
                result = fragment.extractParam(temp, "resultStatus");
            }
        }

        Log.d("success", s);
        Log.d("code", result);
        if (result.equals("9000")) {
            SharedPreferences prefs = fragment.getContext().getSharedPreferences("listen", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("uuid=" + fragment.consultationId, fragment.orderId);
            editor.commit();
            fragment.paySuccess();
            fragment.insertListenQuestion(fragment.consultationId);
            try {
                fragment.tips.get(fragment.playIndex).setIsListen(1);
                // The refresh is posted to audioHandler, so the view changes run on that handler's
                // looper thread.
                fragment.audioHandler.post(new ResultRefreshRunnable(this));
            } catch(Exception e) {
                e.printStackTrace();
            }
            if (fragment.payType == 1) {
                fragment.showTip();
            }else {
                fragment.shareArticle();
            }
        }

    }

    @Override
    public void onFailure(String msg) {
        Log.d("test", "failed" + msg);
        Toast.makeText(fragment.getContext(), msg, Toast.LENGTH_LONG).show();
    }
}
