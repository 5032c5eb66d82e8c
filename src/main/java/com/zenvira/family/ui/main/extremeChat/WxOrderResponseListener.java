/*
 * Handles the "微信" order response. When the response parses, its order number is stored on
 * ConsultPayManager and the raw JSON is handed to the pay request object. Server and request
 * errors dismiss the loading dialog and show the server's message if it parses. Network errors
 * show a fixed failure text.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.ui.pay.sdk.AlipayPayRequest;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 请求微信订单
 */
class WxOrderResponseListener extends StatusResponseHandler {

    final ConsultPayManager owner;

    WxOrderResponseListener(ConsultPayManager owner) {
        this.owner = owner;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<WxOrder> responseEntity = GsonHelper.getInstance().fromJsonType(new WxOrderResponseType(this).getType(), response);
        if (responseEntity != null) {
            //微信支付需要的订单号
            owner.pendingWxOrderNo = responseEntity.getData().getOrderNO();
            new AlipayPayRequest(owner.activity,response);
        }
    }

    @Override
    public void onRequestError(String response) {
        // Request errors share the server-error handling, so both dismiss the loading dialog.
        onServerError(response);
    }

    @Override
    public void onServerError(String response) {
        ResponseEntity<WxOrder> responseEntity = GsonHelper.getInstance().fromJsonType(new WxOrderErrorType(this).getType(), response);
        LoadingDialogUtil.dismissLoading(owner.activity);
        // A response that does not parse still dismisses the loading dialog but shows no toast.
        if (responseEntity != null) Toast.makeText(owner.activity,responseEntity.getMessage(),Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoadingDialogUtil.dismissLoading(owner.activity);
        Toast.makeText(owner.activity, "支付订单请求失败", Toast.LENGTH_LONG).show();
    }
}
