/*
 * Handles a reply whose data is a Boolean, for an OrderPayDialog. The body is parsed through
 * BooleanResultToken into ResponseEntity<Boolean>.
 */
package com.zenvira.family.ui.main.healthService;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BooleanResultCallback extends StatusResponseHandler {
    final OrderPayDialog dialog;

    BooleanResultCallback(OrderPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new BooleanResultToken(this).getType(),
                response);
        // The null check runs first so that unboxing a missing value cannot throw. Both false and
        // null leave the callback uncalled.
        if (null != result.getData() && (Boolean) result.getData()) {
            // A true value reports state 1 to the dialog's pay callback.
            dialog.callback.onPay(1);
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
