/*
 * Handles the prepay-order reply from createWxOrder. It hides the loading indicator and shows a
 * toast, then reads the order and its WeChat parameters. It keeps the order number in
 * pendingOrderNo for a later state check and starts the payment through WxPayLauncher with the
 * prepay id, timestamp and nonce.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;
import com.zenvira.family.util.DialogUtil;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyCallback;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxPrepayCallback extends VolleyCallback {
    final ListenPayController owner;

    WxPrepayCallback(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onOperation(String jsonString) {
        DialogUtil.dismissLoading(owner.activity);
        Toast.makeText(owner.activity, "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
        ResponseEntity<WxOrder> result = GsonUtil.getInstance().fromJsonType(new WxPrepayTypeToken(this).getType(), jsonString);
        if (result != null) {
            WxOrder order = result.getData();
            wxParams param = order.getWxParams();
            // Stored before the launch so checkPendingWxOrder can later query this order.
            owner.pendingOrderNo = order.getOrderNO();
            String prepayId = param.getPrepayid();
            String timeStamp = param.getTimestamp();
            String nonceStr = param.getNoncestr();
            // The launcher receives the controller's orderId from the earlier pay-order step, not
            // the WeChat order number just stored.
            new WxPayLauncher(owner.activity, owner.orderId, prepayId, timeStamp, nonceStr);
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
