/*
 * Handles the reply to a WeChat prepay order request made from FindFragment. On a successful reply
 * it shows a toast and parses a ResponseEntity<WxOrder>. It then starts WxPayLauncher with the
 * fragment's orderId and the prepay id, timestamp and nonce taken from the order's wxParams. Each
 * error path goes through showError, which falls back to a fixed failure text when there is no
 * message and does nothing once the fragment has no context.
 */
package com.zenvira.family.ui.main.find;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxPayCallback extends StatusResponseHandler {
    final FindFragment fragment;

    WxPayCallback(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        // The toast comes before parsing, so it appears even when the reply holds no usable order.
        Toast.makeText(fragment.getContext(), "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
        TypeToken<ResponseEntity<WxOrder>> typeToken = new WxOrderResponseType(this);
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), response);
        if (entity != null){
            wxParams wxParam = ((WxOrder) entity.getData()).getWxParams();
            /**
             * 支付
             */
            new WxPayLauncher(fragment.getActivity(), fragment.orderId, wxParam.getPrepayid(), wxParam.getTimestamp(), wxParam.getNoncestr());
        }
    }

    @Override
    public void onRequestError(String message) {
        // Error bodies are parsed as a plain ResponseEntity only to pull out the server's message.
        showError(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message).getMessage());
    }

    @Override
    public void onServerError(String message) {
        showError(GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, message).getMessage());
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // A network-level failure carries no body, so null selects the default failure text.
        showError(null);
    }

    private void showError(String message) {
        // getContext returns null once the fragment is detached, and the toast needs a context.
        if (fragment.getContext() == null) {
            return;
        }
        // For example, null or "" gives the default failure text, while "timeout" is shown as is.
        String text = (message == null || message.isEmpty()) ? "获取微信预支付订单失败" : message;
        Toast.makeText(fragment.getContext(), text, Toast.LENGTH_LONG).show();
    }
}
