/*
 * Handles the reply to creating a Wx prepay order. It shows a toast, parses a WxOrder, and starts
 * payment by building a WxPayLauncher. The launcher gets the fragment's activity, the orderId
 * stored in the fragment, and the prepay id, timestamp and nonce from the order's wxParams.
 */
package com.zenvira.family.ui.medical;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    WxOrderCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onOperation(String str) {
        // The toast is shown before parsing, for every reply that reaches onOperation.
        Toast.makeText(this.fragment.getContext(), "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
        ResponseEntity<WxOrder> responseEntity = GsonUtil.getInstance().fromJsonType(new WxOrderTypeToken(this).getType(), str);
        if (responseEntity != null) {
            // getData must be non-null, since getWxParams is called on it without a check.
            wxParams wxParams = responseEntity.getData().getWxParams();
            new WxPayLauncher(this.fragment.getActivity(), this.fragment.orderId, wxParams.getPrepayid(), wxParams.getTimestamp(), wxParams.getNoncestr());
        }
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
