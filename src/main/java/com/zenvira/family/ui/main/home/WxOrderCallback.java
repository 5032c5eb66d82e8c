/*
 * Handles the reply to the prepay order request. Every outcome first dismisses the loading dialog;
 * each failure path shows a failure toast. On success, the WxOrder data supplies the order number,
 * kept in pendingOrderNo. It also supplies the prepay id, timestamp and nonce, which are passed
 * with activity.orderId to WxPayLauncher.
 */
package com.zenvira.family.ui.main.home;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class WxOrderCallback extends StatusResponseHandler{

    final HomeSearchActivity activity;

    @Override
    public void onOperation(String response) {
        LoadingDialogUtil.dismissLoading(activity);
        // The success toast appears before parsing, so it shows even when result is null.
        Toast.makeText(activity, "获取微信预支付订单成功",Toast.LENGTH_LONG).show();
        Type wxOrderResponse =new WxOrderResponseType().getType();
        ResponseEntity<WxOrder> result = GsonUtil.getInstance().fromJsonType(
                wxOrderResponse, response);
        if(result!=null){
            // getData and getWxParams are read without their own null checks; only result itself
            // is checked.
            wxParams wxParams = result.getData().getWxParams();
            activity.pendingOrderNo = result.getData().getOrderNO();
            // The launcher is built with these values and is not stored in any field.
            WxPayLauncher pay = new WxPayLauncher(activity,activity.orderId,wxParams.getPrepayid(),wxParams.getTimestamp(),wxParams.getNoncestr());
        }
    }

    @Override
    public void onRequestError(String message) {
        LoadingDialogUtil.dismissLoading(activity);
        Toast.makeText(activity, "获取微信预支付订单失败", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onServerError(String message) {
        LoadingDialogUtil.dismissLoading(activity);
        Toast.makeText(activity, "获取微信预支付订单失败", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        LoadingDialogUtil.dismissLoading(activity);
        Toast.makeText(activity, "获取微信预支付订单失败", Toast.LENGTH_LONG).show();

    }

    WxOrderCallback(final HomeSearchActivity homeSearchActivity){
        this.activity = homeSearchActivity;

    }


}
