package com.zenvira.family.ui.medical;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * Takes the order id of a new listen order and records the pending listen before the pay sheet
 * opens.
 */
class AnswerOrderCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    AnswerOrderCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onOperation(String str) {
        ResponseEntity<List<AnswerDocXq>> responseEntity = GsonUtil.getInstance().fromJsonType(new AnswerOrderTypeToken(this).getType(), str);
        this.fragment.orderId = responseEntity.getData().get(0).getOrderID();
        this.fragment.insertListenRecord(this.fragment.consultationId);
    }

    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
