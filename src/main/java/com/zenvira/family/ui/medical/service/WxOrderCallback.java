/*
 * Turns a Wx prepay order reply into a payment launch for the host screen. Every outcome first
 * dismisses the loading dialog. Success shows a toast, saves the order number on the host and
 * passes orderId, the prepay id, the timestamp and the nonce to WxPayLauncher. The three failure
 * callbacks share one failure toast.
 */
package com.zenvira.family.ui.medical.service;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxOrderCallback extends StatusResponseHandler {
    final HotTipXqActivity hostActivity;

    WxOrderCallback(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        showFailure();
    }

    @Override
    public void onOperation(String jsonObject) {
        LoadingDialogUtil.dismissLoading(hostActivity);
        // The success toast shows before parsing, so it appears even when the reply carries no
        // data.
        Toast.makeText(this.hostActivity, "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
        ResponseEntity<WxOrder> entity = GsonUtil.getInstance().fromJsonType(new WxOrderType(this).getType(), jsonObject);
        if (entity != null && entity.getData() != null) {
            // The entity and its data are null-checked.
            wxParams params = (entity.getData()).getWxParams();
            this.hostActivity.wxOrderNo = (entity.getData()).getOrderNO();
            // The launcher is created here and not kept in any field.
            new WxPayLauncher(this.hostActivity, this.hostActivity.orderId, params.getPrepayid(), params.getTimestamp(), params.getNoncestr());
        }
    }

    @Override
    public void onRequestError(String s) {
        showFailure();
    }

    @Override
    public void onServerError(String s) {
        showFailure();
    }

    private void showFailure() {
        LoadingDialogUtil.dismissLoading(hostActivity);
        Toast.makeText(this.hostActivity, "获取微信预支付订单失败", Toast.LENGTH_LONG).show();
    }
}
