package com.zenvira.family.ui.main.extremeChat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * Reports result 1 only when data is exactly the string "true".
 */
class AddExpertListener extends StatusResponseHandler {
    final ConsultPayManager manager;

    AddExpertListener(ConsultPayManager manager) {
        this.manager = manager;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<String> result = GsonUtil.getInstance().fromJsonType(
                new AddExpertStringToken(AddExpertListener.this).getType(),
                response
        );
        if (result.getData() != null && result.getData().equals("true")) {
            manager.resultListener.onPayResult(1, manager.orderId);
        }

    }

    @Override
    public void onRequestError(String responseBody) {
        // 消耗完毕 comes with this status as well. The free path shows no loading dialog to close.
        reportUsedUp(responseBody);
    }

    @Override
    public void onServerError(String errMsg) {
        // Closed first, so the loading dialog goes away whatever the error message is.
        LoadingDialogUtil.dismissLoading(manager.activity);

        reportUsedUp(errMsg);
    }

    private void reportUsedUp(String errMsg) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(
                new AddExpertRawToken(AddExpertListener.this).getType(),
                errMsg
        );
        // Only the message 消耗完毕 is handled: the user is told the free sessions are gone and result
        // 2 is reported. A null message is ignored.
        if ("消耗完毕".equals(result.getMessage())) {
            Toast.makeText(
                    manager.activity, "免费义诊的次数已被抢光啦，请您付费提问～", Toast.LENGTH_SHORT
            ).show();
            manager.resultListener.onPayResult(2, manager.orderId);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
