/*
 * Handles the reply to a payment status query for an OrderPayDialog. The server message is shown
 * as a long toast, and a data state of SUCCESS reports result 1 to the dialog's result listener.
 */
package com.zenvira.family.ui.main.healthService;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PayStateCallback extends StatusResponseHandler {
    final OrderPayDialog dialog;

    PayStateCallback(OrderPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<Ifwxpay> payState = GsonUtil.getInstance()
                .fromJsonType(new PayStateToken(this).getType(), response);

        if (null != payState) {
            Toast.makeText(dialog.activity, payState.getMessage(), Toast.LENGTH_LONG).show();

            // The state is compared exactly, so any other value, such as a lowercase success,
            // gives no callback.
            if (null != payState.getData() && payState.getData().getState().equals("SUCCESS")) {
                dialog.resultListener.onResult(1);
            }
        }

        // This runs whether or not payment succeeded, and also when the reply parsed to null.
        dialog.orderNo = "";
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
