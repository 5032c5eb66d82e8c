/*
 * Receives the Alipay SDK result for a paid listen. It pulls resultStatus out of the result string
 * and treats 9000 as success. On success it stores the order under the consultation's preference
 * key and notifies the server, marks the tapped row as listened, refreshes the list through the
 * handler, and then opens the text tip or the audio player depending on payMode.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.model.HomeSearchInfo;
import com.zenvira.family.ui.pay.sdk.PayCallback;

class AlipayResultListener implements PayCallback {
    final HomeSearchActivity activity;

    /**
     * 支付成功
     *
     * @param result 支付宝返回的信息
     */
    @Override
    public void onSuccess(String result) {
        // The result is made of "key=value" parts joined by ";". The last part that starts with
        // resultStatus wins, so "resultStatus={9000};memo={}" gives 9000 through parseField.
        String[] responseArray = result.split(";");
        String responseCode = null;
        for (String r : responseArray) {
            if (r.startsWith("resultStatus")) {
                responseCode = activity.parseField(r, "resultStatus");
            }
        }

        Log.d("success", result);
        Log.d("code", responseCode);
        //支付成功
        if (responseCode.equals("9000")) {
            //支付宝支付成功后 将支付成功的 订单标识存入 sharedpref
            SharedPreferences sharedPreferences = activity.getApplication().getSharedPreferences("listen", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            //store uuid as key, value as order
            editor.putString("uuid=" + activity.consultationId, activity.orderId);
            editor.commit();

            activity.confirmPaySuccess();
            activity.insertListenQuestion(activity.consultationId);



            try {
                // listPosition is the row tapped in onVoiceClick. An exception here, such as a
                // stale index, is caught, so the tip or player still opens.
                activity.resultList.get(activity.listPosition).setIsListen(1);
                // The adapter refresh and the title change are posted to the handler, so they run
                // on its looper thread.
                activity.handler.post(new RefreshListRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (activity.payMode == 1) {
                activity.showTipPopup();
            } else {
                activity.showAudioPlayer();
            }

        }
    }

    /**
     * 支付失败
     *
     * @param error 支付宝返回的错误
     */
    @Override
    public void onFailure(String error) {
        Log.d("test", "failed" + error);
        Toast.makeText(activity.getApplicationContext(), error, Toast.LENGTH_LONG).show();
    }

    AlipayResultListener(HomeSearchActivity activity){
        this.activity = activity;
    }


}
