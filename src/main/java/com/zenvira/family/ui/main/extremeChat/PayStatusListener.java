/*
 * Checks the pay-status response. When the server answers "true", it continues to the order step
 * for the chosen pay type: "微信" calls requestWxOrder and "支付宝" calls startPay. Any other answer,
 * and every error path, dismisses the loading dialog that the pay button showed. Server and
 * request errors also toast the server's message.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 请求支付状态返回
 */
class PayStatusListener extends StatusResponseHandler {
    final ConsultPayManager owner;
    final String payType;

    PayStatusListener(ConsultPayManager owner, String payType) {
        this.owner = owner;
        this.payType = payType;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<String> responseEntity = GsonHelper.getInstance().fromJsonType(new PayStatusType(this).getType(), response);
        // The data must be exactly the string "true"; "True" or a null data field counts as a
        // refusal.
        if (responseEntity.getData() != null && responseEntity.getData().equals("true")) {
            // A pay type that matches neither case does nothing here and leaves the loading dialog
            // showing.
            switch (payType) {
                case "微信":
                    owner.requestWxOrder();
                    break;
                case "支付宝":
                    owner.startPay("聊天咨询");
                    break;
                }
            } else {
                LoadingDialogUtil.dismissLoading(owner.activity);
            }
        }

    @Override
    public void onRequestError(String response) {
        onServerError(response);
    }

    @Override
    public void onServerError(String response) {
        ResponseEntity responseEntity = GsonHelper.getInstance().fromJsonType(new PayStatusErrorType(this).getType(), response);
        LoadingDialogUtil.dismissLoading(owner.activity);
        Toast.makeText(owner.activity, responseEntity.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Network errors dismiss the loading dialog without showing a toast.
        LoadingDialogUtil.dismissLoading(owner.activity);
    }

}
