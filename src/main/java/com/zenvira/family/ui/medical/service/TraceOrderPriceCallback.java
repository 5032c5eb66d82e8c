/*
 * Loads the target doctor's price for TraceActivity. It stores the first entry's half price as
 * payAmount, shows it in priceText after a yuan sign, and stores the vacation flag in uploadIndex.
 */
package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.model.TraceOrderPrice;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

//获取目标医生价格回调
class TraceOrderPriceCallback extends StatusResponseHandler {
    final TraceActivity activity;

    TraceOrderPriceCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onRequestError(String errorJson) {

    }

    @Override
    public void onOperation(String response) {
        Type objType = new TraceOrderPriceTypeToken(this).getType();
        ResponseEntity<List<TraceOrderPrice>> res = GsonUtil.getInstance().fromJsonType(objType, response);
        if (res.getData() != null) {
            // SubmitQuestionClickListener treats a payAmount of 0 as a free question and an
            // uploadIndex of 1 as a doctor on vacation, so both must be set before submit.
            activity.payAmount = res.getData().get(0).getHalfPrice();

            activity.priceText.setText("¥ " + activity.payAmount);
            activity.uploadIndex = res.getData().get(0).getIsVacation();
        }
    }

    @Override
    public void onServerError(String errorJson) {

    }


}
