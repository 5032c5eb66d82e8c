/*
 * Parses the reply to a payment status request with PayStatusTypeToken, so its data field is read
 * as a String and compared with "true". The three error callbacks are empty.
 */
package com.zenvira.family.ui.medical;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayStatusCallback extends StatusResponseHandler {
    final MedicalFragment fragment;

    PayStatusCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onOperation(String str) {
        // The data field must be present, since equals is called on it directly.
        if (((String) ((ResponseEntity) GsonUtil.getInstance().fromJsonType(new PayStatusTypeToken(this).getType(), str)).getData()).equals("true")) {
        }
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
