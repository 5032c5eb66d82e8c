/*
 * Handles the WeChat pay result query for TraceActivity. It toasts the server message, and when
 * the reported state is SUCCESS it returns the follow-up success result and closes the screen. A
 * request or server error shows a query-failed toast, while a network error is ignored.
 */
package com.zenvira.family.ui.medical.service;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.Ifwxpay;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

//微信支付结果回调
class PayResultCallback extends StatusResponseHandler {
    final TraceActivity activity;

    PayResultCallback(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onRequestError(String errorJson) {
        Toast.makeText(activity, "支付结果查询失败", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onOperation(String response) {
        // The token builds ResponseEntity<Ifwxpay>, so getData returns the pay state object.
        Type objType = new PayResultTypeToken(this).getType();
        ResponseEntity<Ifwxpay> res = GsonUtil.getInstance().fromJsonType(objType, response);
        if (res != null) {
            // The message is shown for every parsed reply, whether the payment went through or
            // not.
            Toast.makeText(activity, res.getMessage(), Toast.LENGTH_LONG).show();
            // The comparison is case-sensitive. Only the exact text SUCCESS closes the screen,
            // with the same code 521 and extra that SubmitQuestionCallback uses. Data may be
            // absent, e.g. on an error reply.
            if (res.getData() != null && res.getData().getState().equals("SUCCESS")) {
                activity.intent.putExtra("content", "提交追问问题成功");
                activity.setResult(521, activity.intent);
                activity.finish();
            }
        }
    }

    @Override
    public void onServerError(String errorJson) {
        Toast.makeText(activity, "支付结果查询失败", Toast.LENGTH_LONG).show();
    }


}
