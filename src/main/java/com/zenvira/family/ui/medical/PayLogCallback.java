package com.zenvira.family.ui.medical;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Logs the reply to PaySuccessByPayOrder.
 */
class PayLogCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    PayLogCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onOperation(String str) {
        Log.d("Success_pay", "" + GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, str).getMessage());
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
