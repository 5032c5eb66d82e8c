/*
 * Handles the base-order response in the pay flow. It stores the returned order id on
 * ConsultPayManager, then picks the next step from the order type and the consulting type. Free
 * orders go to addExpertConsultation or saveBuy. Any other order type goes to
 * insertConsultingRecord or saveWantBuy with that type. The error callbacks do nothing.
 */
package com.zenvira.family.ui.main.extremeChat;

import com.android.volley.VolleyError;
import com.zenvira.family.model.InsertBasePayOrderInfo;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * 下基本订单
 */
class PayOrderIdListener extends StatusResponseHandler {
    final ConsultPayManager owner;
    final String orderType;

    PayOrderIdListener(ConsultPayManager owner, String orderType) {
        this.owner = owner;
        this.orderType = orderType;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<InsertBasePayOrderInfo>> entity = GsonHelper.getInstance().fromJsonType(new PayOrderIdType(this).getType(), response);

        if (entity.getData() != null && entity.getData().size() > 0) {
            // Stored before the next call so that later steps see this id, including
            // PayResultCallback when it reports a successful payment.
            owner.orderId = entity.getData().get(0).getOrderID();

            // Only the exact string "免费" takes the first branch; every other value, including the
            // pay type names, reaches default.
            switch (orderType) {
                case "免费":
                    // Consulting type 1 chooses the consultation path, and any other value chooses
                    // the buy path.
                    if (owner.model.getConsultingType() == 1) {
                        owner.addExpertConsultation();
                    } else {
                        owner.saveBuy();
                }

                    break;
                default:
                    if (owner.model.getConsultingType() == 1) {
                        owner.insertConsultingRecord(orderType);
                    } else {
                        owner.saveWantBuy(orderType);
                }

                    break;
                }
            }
    }

    @Override
    public void onRequestError(String response) {

    }

    @Override
    public void onServerError(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
