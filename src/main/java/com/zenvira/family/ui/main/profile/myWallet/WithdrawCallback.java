/*
 * Handles the Alipay withdrawal reply for WalletWithdrawAlipay. A success body is parsed into the
 * activity's result. Only the exact saved-record message opens CashSuccess with a hint text, and
 * any other message appears in a Snackbar on formLayout. A request error shows the body's message,
 * while server and network errors show fixed texts.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 说明：支付宝提现请求回调
 */
class WithdrawCallback extends StatusResponseHandler {
    final WalletWithdrawAlipay activity;

    WithdrawCallback(WalletWithdrawAlipay walletWithdrawAlipay) {
        activity = walletWithdrawAlipay;
    }

    @Override
    public void onOperation(String content) {
        // The parsed entity is stored on the activity rather than in a local, so the activity can
        // still read it after this call.
        activity.result = GsonUtil.getInstance().fromJsonType(new WithdrawResponseType(this).getType(), content);
        // This is an exact string match. A close variant of the success text is shown in the
        // Snackbar instead.
        if (activity.result.getMessage().equals("保存提现记录成功!")) {
            Intent intent = new Intent(activity, CashSuccess.class);
            // The "txt" extra carries the hint text that CashSuccess receives.
            intent.putExtra("txt", "请您随时查看您的支付宝信息");
            activity.startActivity(intent);
        } else {
            Snackbar.make(activity.formLayout, activity.result.getMessage(), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestError(String content) {
        Log.e("余额不足", "onRequestError");
        // Request-error bodies reuse WithdrawResponseType because they have the same
        // ResponseEntity shape.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new WithdrawResponseType(this).getType(), content);
        Snackbar.make(activity.formLayout, entity.getMessage(), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onServerError(String content) {
        Snackbar.make(activity.formLayout, "很抱歉,余额不足！", Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Log.e("余额不足", "onErrorResponse");
        Snackbar.make(activity.formLayout, "网络异常，提现失败", Snackbar.LENGTH_SHORT).show();
    }
}
