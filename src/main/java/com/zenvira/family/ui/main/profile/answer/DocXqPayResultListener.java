/*
 * Handles the payment result reply by parsing a ResponseEntity of Ifwxpay and showing its message
 * as a toast. When the payment state is "SUCCESS", it marks the consultation picked by
 * activity.playPosition as listened and refreshes the list. Any parsed reply then clears
 * activity.pendingUrl and resets playPosition to 0, so a later result cannot mark the same row
 * again.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class DocXqPayResultListener extends StatusResponseHandler {
    DocXqPayResultListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<Ifwxpay> ifwxpay = GsonUtil.getInstance().fromJsonType(new PayResultTypeToken(this).getType(), response);
        if (ifwxpay != null) {
            Toast.makeText(activity, ifwxpay.getMessage(), Toast.LENGTH_LONG).show();
//                微信支付
            if(ifwxpay.getData().getState().equals("SUCCESS")){
                // A playPosition of 0 is skipped. Otherwise the list index is one less:
                // playPosition 3 updates consultations[2].
                if (activity.playPosition != 0){
                    activity.consultations.get(activity.playPosition - 1).setIsListen(1);
                    activity.adapter.notifyDataSetChanged();
                }
            }

            // The reset sits outside the SUCCESS check, so a failed payment also drops the pending
            // order number and the play position.
            activity.pendingUrl = "";
            activity.playPosition = 0;
        }
    }

    @Override
    public void onRequestError(String code) {

    }

    @Override
    public void onServerError(String code) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    final DocXqActivity activity;
}
