package com.zenvira.family.ui.main.healthService;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.InsertBasePayOrderInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Handles the insert-order reply, then continues with the pay method chosen in the dialog.
 */
class InsertOrderCallback extends StatusResponseHandler {
    final OrderPayDialog owner;
    final String payMethod;

    InsertOrderCallback(OrderPayDialog owner, String payMethod) {
        this.owner = owner;
        this.payMethod = payMethod;
    }

    @Override
    public void onOperation(String response) {
        TypeToken<ResponseEntity<List<InsertBasePayOrderInfo>>> typeToken = new InsertPayOrderListToken(this);
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), response);
        if (entity.getData() != null) {
            // Only the first returned entry's order id is used.
            owner.orderId = ((InsertBasePayOrderInfo) ((List) entity.getData()).get(0)).getOrderID();
            // orderId must be set before saveWantBuyRequest and the payment step, which both
            // follow it.
            owner.saveWantBuyRequest();
            // The method must match "支付宝" or "微信" exactly. Any other value stops after saving.
            if (payMethod.equals("支付宝")) {
                owner.startPay();
            } else if (payMethod.equals("微信")) {
                owner.createWxOrder();
            }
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
