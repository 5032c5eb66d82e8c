/*
 * Handles the WeChat prepay order reply for TraceActivity. On success it saves the order number
 * and the prepay fields on the activity and starts WxPayLauncher with them. Every error path goes
 * through showFailure, which hides the loading indicator and toasts a failure, and onOperation
 * also hides it after parsing.
 */
package com.zenvira.family.ui.medical.service;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

//获取微信预支付订单回调
class TraceWxOrderCallback extends StatusResponseHandler {
    final TraceActivity activity;

    TraceWxOrderCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        showFailure();
    }

    @Override
    public void onRequestError(String errorJson) {
        showFailure();
    }

    @Override
    public void onOperation(String response) {
        Toast.makeText(activity, "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
        Type objType = new WxOrderTypeToken(this).getType();
        ResponseEntity<com.zenvira.family.model.base.WxOrder> res = GsonUtil.getInstance().fromJsonType(objType, response);
        LoadingDialogUtil.dismissLoading(activity);
        if (res != null && res.getData() != null) {
            // The prepay ID, timestamp and nonce string from wxParams land in payOrderNo,
            // wxPrepayId and shareUrl. These are passed, together with orderId, to the launcher in
            // that order.
            wxParams wxPayParams = res.getData().getWxParams();
            activity.pendingOrderId = res.getData().getOrderNO();
            activity.payOrderNo = wxPayParams.getPrepayid();
            activity.wxPrepayId = wxPayParams.getTimestamp();
            activity.shareUrl = wxPayParams.getNoncestr();
            new WxPayLauncher(activity, activity.orderId, activity.payOrderNo, activity.wxPrepayId, activity.shareUrl);
        }
        // A status of 500 is checked separately from the data and shows the server message.
        if (res != null && res.getStatus() == 500) {
            Toast.makeText(activity, res.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onServerError(String errorJson) {
        showFailure();
    }

    /**
     * Shared by the three error handlers, so each one hides the indicator and shows the same
     * failure toast.
     */
    private void showFailure() {
        LoadingDialogUtil.dismissLoading(activity);
        Toast.makeText(activity, "获取微信预支付订单失败", Toast.LENGTH_LONG).show();
    }
}
