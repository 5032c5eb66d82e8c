/*
 * Handles the reply to the purchase save. A data value of "true" reports result 1 with the
 * manager's orderId; any other data produces no callback. Server errors close the loading dialog
 * and toast the server's message. Request errors and network errors are ignored.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class SaveBuyResponseListener extends StatusResponseHandler {
    final ConsultPayManager manager;

    SaveBuyResponseListener(ConsultPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<String> result = GsonUtil.getInstance().fromJsonType(
                new SaveBuyStringToken(SaveBuyResponseListener.this).getType(),
                response
        );
        // The null check comes first, and the match must be exact, so data such as "TRUE" or "1"
        // does not count.
        if (result.getData() != null && result.getData().equals("true")) {
            /**根据返回值,合适的结果*/
            manager.resultListener.onPayResult(1, manager.orderId);
        }
    }

    @Override
    public void onRequestError(String responseBody) {

    }

    @Override
    public void onServerError(String errMsg) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(
                new SaveBuyRawToken(SaveBuyResponseListener.this).getType(),
                errMsg
        );
        LoadingDialogUtil.dismissLoading(manager.activity);
        Toast.makeText(manager.activity, result.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
