/*
 * Handles the reply to a WeChat prepay order request; every outcome first dismisses the loading
 * dialog and shows a long toast. On success, the reply is parsed through WxPayOrderType into
 * ResponseEntity<WxOrder>. Its wxParams prepay id, timestamp and nonce go with
 * HomeFragment.orderId into a new WxPayLauncher. The three failure callbacks differ only in origin
 * and show the same failure toast.
 */
package com.zenvira.family.ui.main.home;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.LoadingDialogUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.ui.pay.sdk.WxPayLauncher;

/**
 * 获取微信预支付订单回调接口
 *
 */
class WxPayOrderListener extends StatusResponseHandler {

    final HomeFragment fragment;

    WxPayOrderListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    //成功返回
    @Override
    public void onOperation(String operation) {
        // The dialog is dismissed and the success toast shown before parsing, so both happen even
        // if the body turns out unusable.
        LoadingDialogUtil.dismissLoading(fragment.getActivity());
        Toast.makeText(fragment.getContext(), "获取微信预支付订单成功", Toast.LENGTH_LONG).show();
        ResponseEntity<WxOrder> result = null;
        result = GsonUtil.getInstance().fromJsonType(new WxPayOrderType(this).getType(), operation);

        if (result != null) {
            // A null data field would fail at getWxParams; only the parsed result itself is
            // checked for null.
            WxOrder order = result.getData();
            wxParams wxParams = order.getWxParams();
            // orderId comes from the fragment, where HotTipItemListener.onVoiceClick stores the
            // per-consultation value read from the listen preferences.
            WxPayLauncher launcher = new WxPayLauncher(fragment.getActivity(), fragment.orderId,
                    wxParams.getPrepayid(), wxParams.getTimestamp(), wxParams.getNoncestr());
        }
    }

    //错误返回
    @Override
    public void onRequestError(String error) {
        LoadingDialogUtil.dismissLoading(fragment.getActivity());
        Toast.makeText(fragment.getContext(), "获取微信预支付订单失败", Toast.LENGTH_LONG).show();
    }

    //服务器返回错误
    @Override
    public void onServerError(String error) {
        LoadingDialogUtil.dismissLoading(fragment.getActivity());
        Toast.makeText(fragment.getContext(), "获取微信预支付订单失败", Toast.LENGTH_LONG).show();
    }

    //连接错误
    @Override
    public void onErrorResponse(VolleyError error) {
        LoadingDialogUtil.dismissLoading(fragment.getActivity());
        Toast.makeText(fragment.getContext(), "获取微信预支付订单失败", Toast.LENGTH_LONG).show();
    }
}
