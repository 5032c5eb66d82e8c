/*
 * Handles the reply to an add-service request for an OrderPayDialog. The body is parsed with
 * GsonUtil into a raw ResponseEntity, with AddServiceResultToken supplying the target type. The
 * data and message are then checked.
 */
package com.zenvira.family.ui.main.healthService;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class AddServiceResultCallback extends StatusResponseHandler {
    final OrderPayDialog dialog;

    AddServiceResultCallback(OrderPayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(new AddServiceResultToken(this).getType(),
                response);
        // Both conditions must hold. The message is compared by exact string equality, so any
        // other wording fails the test.
        if (null != result.getData() && result.getMessage().equals("增加成功")) {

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
