/*
 * Receives the Alipay SDK result for a listen payment. A success status reports pay result 1 to
 * the controller's listener and then fetches and plays the audio. A failure is logged and shown as
 * a toast.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.pay.sdk.PayCallback;

class AlipayResultCallback implements PayCallback {
    final ListenPayController owner;

    AlipayResultCallback(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onSuccess(String result) {
        String str = null;
        // Splits the result on ';' and takes the status from the part that starts with
        // resultStatus. For example, 'resultStatus={9000};memo={}' yields 9000 through
        // extractParam.
        String[] array = result.split(";");
        for (String tmp : array) {
            if (tmp.startsWith("resultStatus")) {
                str = owner.extractParam(tmp, "resultStatus");
            }
        }
        // "9000" marks a successful Alipay payment
        if (str.equals("9000")) {
            owner.stateListener.onPayResult(1);
            owner.fetchAudioUrl();
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        // The failure path reports no pay result to stateListener, so the screen's state stays as
        // it was.
        Log.d("test", "failed" + errorMsg);
        Toast.makeText(owner.activity, errorMsg, Toast.LENGTH_LONG).show();
    }
}
