/*
 * Handles OrderPayDialog's prepay reply. When the reply parses with data, it stores the order
 * number on the dialog and passes the raw reply, with the dialog's activity, to AlipayPayRequest.
 * A status of 500 shows the server's message. Request, server and network errors are ignored.
 */
package com.zenvira.family.ui.main.healthService;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.ui.pay.sdk.AlipayPayRequest;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxPrepayCallback extends StatusResponseHandler {
    final OrderPayDialog owner;

    WxPrepayCallback(OrderPayDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onOperation(String response) {
        // The toast appears after parsing, only for a reply that carries order data.
        TypeToken<ResponseEntity<WxOrder>> typeToken = new WxOrderTypeToken(this);
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), response);
        if (entity != null && entity.getData() != null) {
            Toast.makeText(owner.activity, "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
            // Stored on the dialog before AlipayPayRequest is created.
            owner.orderNo = ((WxOrder) entity.getData()).getOrderNO();
            new AlipayPayRequest(owner.activity, response);
        }
        // Checked separately from the data check, so a 500 reply that also has data would both
        // start the request and show the message.
        if (entity != null && entity.getStatus() == 500) {
            Toast.makeText(owner.activity, entity.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

}
