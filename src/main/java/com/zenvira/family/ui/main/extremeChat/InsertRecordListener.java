/*
 * Handles the reply to the consulting-record insert and moves on to payment. A data value of
 * "true" either starts Alipay or requests a WeChat V4 order, depending on the pay type given at
 * construction. Server errors close the loading dialog and toast the server's message. Network
 * failures close it and toast a fixed text.
 */
package com.zenvira.family.ui.main.extremeChat;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class InsertRecordListener extends StatusResponseHandler {
    final ConsultPayManager manager;
    final String payType;

    InsertRecordListener(ConsultPayManager manager, String payType) {
        this.manager = manager;
        this.payType = payType;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<String> result = GsonUtil.getInstance().fromJsonType(
                new InsertRecordStringToken(InsertRecordListener.this).getType(),
                response
        );
        if (result.getData() != null && result.getData().equals("true")) {
            // Only 支付宝 and 微信 continue from here; any other pay type, such as 免费, ends with no
            // further request and no callback.
            switch (payType) {
                case "支付宝":
                    // 图文咨询 is passed as the business, and startPay uses it for both of
                    // AliPayTask's business arguments.
                    manager.startPay("图文咨询");
                    break;
                case "微信":
                    manager.requestWxOrderV4();
                    break;
            }
        }
    }

    @Override
    public void onRequestError(String responseBody) {

    }

    @Override
    public void onServerError(String errMsg) {
        ResponseEntity result = GsonUtil.getInstance().fromJsonType(
                new InsertRecordRawToken(InsertRecordListener.this).getType(),
                errMsg
        );
        LoadingDialogUtil.dismissLoading(manager.activity);
        Toast.makeText(manager.activity, result.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        LoadingDialogUtil.dismissLoading(manager.activity);
        Toast.makeText(manager.activity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }
}
