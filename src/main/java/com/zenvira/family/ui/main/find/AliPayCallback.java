/*
 * Handles the result of the payment started by FindFragment.startAliPay. On success it reads the
 * resultStatus field out of the semicolon-separated result string. Only for status "9000" does it
 * save the order id in the "listen" preferences, report the payment and listen record to the
 * server, queue a list update on the fragment's handler and start playback. On failure it only
 * shows the info text as a toast.
 */
package com.zenvira.family.ui.main.find;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.zenvira.family.ui.pay.sdk.PayCallback;

class AliPayCallback implements PayCallback {
    final FindFragment fragment;

    AliPayCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(String resultString) {
        String code = null;
        // Each segment, such as resultStatus={9000}, goes to extractResultField, which returns the
        // text inside the braces. For "resultStatus={9000};memo={}" the code becomes "9000". If
        // several segments match, the last one wins.
        for (String r : resultString.split(";")) {
            if (r.startsWith("resultStatus"))
                code = fragment.extractResultField(r, "resultStatus");
        }
        Log.d("success", resultString);
        Log.d("code", code);
        // Any status other than "9000" ends the method with no effect here.
        if (code.equals("9000")) {
            SharedPreferences sp = fragment.getActivity().getSharedPreferences("listen", Context.MODE_PRIVATE);
            SharedPreferences.Editor listenEditor = sp.edit();
            // The key joins "uuid=" and the consultation id, so consultation 42 stores orderId
            // under "uuid=42".
            listenEditor.putString("uuid=" + fragment.consultationId, fragment.orderId); //键值对的添加
            // commit writes the preference synchronously, before the server calls below are sent.
            listenEditor.commit();

            fragment.notifyPaySuccess();
            fragment.insertListenQuestion(fragment.consultationId);
            try {
                // Queues AliPaySuccessRunnable on the fragment's handler so the item is marked as
                // listened and the list refreshes. onPauseLazy clears the handler, which drops the
                // update if it is still queued.
                fragment.handler.post(new AliPaySuccessRunnable(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Nothing is playing at this point, so togglePlayback takes its start branch and plays
            // audioUrl.
            fragment.togglePlayback();
        }

    }

    @Override
    public void onFailure(String info) {
        Log.d("test", "failed" + info);
        Toast.makeText(fragment.getActivity(), info, Toast.LENGTH_LONG).show();
    }
}
