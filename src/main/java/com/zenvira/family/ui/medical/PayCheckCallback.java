/*
 * Handles the reply to the check made before paying. The fragment's pay dialog opens only when the
 * parsed message is exactly 成功!; any other message is just logged.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayCheckCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    PayCheckCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onOperation(String str) {
        // The message must be present, since equals is called on it without a null check.
        String message = ((ResponseEntity) GsonUtil.getInstance().fromJsonType(new PayCheckTypeToken(this).getType(), str)).getMessage();
        if (message.equals("成功!")) {
            this.fragment.showPayDialog();
        }
        Log.d("偷听支付前插入", "" + message);
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
