/*
 * Handles the reply to queryWxOrderState. It shows the server's message as a toast, and when the
 * WeChat state is SUCCESS it reports pay result 1 and fetches the audio, the same as the Alipay
 * success path. pendingOrderNo is cleared after any non-null reply, so a later checkPendingWxOrder
 * does not query the same order again. The error callbacks leave it set.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyCallback;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderStateCallback extends VolleyCallback {
    final ListenPayController owner;

    WxOrderStateCallback(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onOperation(String jsonString) {
        ResponseEntity<Ifwxpay> result = GsonUtil.getInstance().fromJsonType(new WxOrderStateTypeToken(this).getType(), jsonString);
        if (result != null) {
            Toast.makeText(owner.activity, result.getMessage(), Toast.LENGTH_LONG).show();
            String wxState = result.getData().getState();
            if (wxState.equals("SUCCESS")) {
                owner.stateListener.onPayResult(1);
                owner.fetchAudioUrl();
            }
            owner.pendingOrderNo = "";
        }
    }

    @Override
    public void onRequestError(String errorMsg) {

    }

    @Override
    public void onServerError(String errorMsg) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
