/*
 * Handles the WeChat order state query. A parsed reply is toasted with its message, and a state of
 * SUCCESS reports result 1 with the manager's orderId. The pending order number is cleared after
 * any successful reply, whether the order was paid or not. The error callbacks do nothing and
 * leave the order pending.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 微信支付 状态查询接口
 */
class WxOrderQueryListener extends StatusResponseHandler {

    final ConsultPayManager manager;

    WxOrderQueryListener(ConsultPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<Ifwxpay> result = GsonUtil.getInstance().fromJsonType(
                new WxOrderStateToken(WxOrderQueryListener.this).getType(),
                response
        );
        if (result != null) {
            Toast.makeText(manager.activity, result.getMessage(), Toast.LENGTH_LONG).show();
            // The data and its state must not be null here; only the exact text SUCCESS reports a
            // payment.
            if (result.getData().getState().equals("SUCCESS")) {
                /**回调*/
                manager.resultListener.onPayResult(1, manager.orderId);
            }
        }
        manager.pendingWxOrderNo = "";
    }

    @Override
    public void onRequestError(String responseBody) {

    }

    @Override
    public void onServerError(String errMsg) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
