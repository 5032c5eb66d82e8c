/*
 * Handles the reply that creates a WeChat prepay order. It dismisses the loading dialog, parses a
 * ResponseEntity of WxOrder and stores the order number in activity.pendingUrl. It also copies
 * three wxParams values into activity fields, then calls activity.payOrder. DocXqPayResultListener
 * clears pendingUrl again once a payment result is parsed.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderListener extends StatusResponseHandler {
    WxOrderListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        // The dialog closes and the toast shows before any parsing, so both happen whatever the
        // reply contains.
        LoadingDialogUtil.dismissLoading(activity);
        Toast.makeText(activity, "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
        ResponseEntity<WxOrder> wxOrderInfo = GsonUtil.getInstance().fromJsonType(new WxOrderTypeToken(this).getType(), response);
        if (wxOrderInfo != null) {
            wxParams wxInfo = wxOrderInfo.getData().getWxParams();
            activity.pendingUrl = wxOrderInfo.getData().getOrderNO();
            // prepayid, timestamp and noncestr go into productName, orderTitle and payDesc in that
            // order, and all four fields are set before payOrder is called.
            activity.productName = wxInfo.getPrepayid();
            activity.orderTitle = wxInfo.getTimestamp();
            activity.payDesc = wxInfo.getNoncestr();
            activity.payOrder();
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

    private final DocXqActivity activity;
}
