/*
 * Handles the order-creation reply before a paid listen. The first item's order ID is stored on
 * the activity, then recordListenQuestion runs for the current consultation. Server and request
 * errors are parsed as JSON and their message is toasted, while a network failure toasts a fixed
 * connection message.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import android.widget.Toast;

import java.util.List;

class OrderIdCallback extends StatusResponseHandler{
    final DocXqActivity activity;

    OrderIdCallback(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<AnswerDocXq>> responseEntity = GsonUtil.getInstance().fromJsonType(new OrderIdTypeToken(this).getType(), result);
        // Only the first item is read; PayResultListener later saves this orderId once payment
        // succeeds.
        activity.orderId = responseEntity.getData().get(0).getOrderID();
        activity.recordListenQuestion(activity.consultationId);
    }

    @Override
    public void onServerError(String error) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, error);
        Toast.makeText(activity, String.valueOf(entity.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestError(String error) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, error);
        Toast.makeText(activity, String.valueOf(entity.getMessage()), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(com.android.volley.VolleyError error) {
        Toast.makeText(activity, "无法正常连接服务器，请检查您的网络", Toast.LENGTH_SHORT).show();
    }
}
