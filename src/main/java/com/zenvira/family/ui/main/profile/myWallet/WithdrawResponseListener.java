/*
 * Handles the reply to the bank-card withdrawal request sent by WalletWithdrawFragment. Each body
 * is parsed into a ResponseEntity through a TypeToken subclass. On a normal reply, the message
 * text decides between opening CashSuccess and showing that text in a snackbar. Request errors,
 * server errors and Volley failures are always shown as snackbars on the fragment's rootLayout.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.content.Intent;
import android.support.design.widget.Snackbar;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

class WithdrawResponseListener extends VolleyResponseListener {
    final WalletWithdrawFragment fragment;

    WithdrawResponseListener(WalletWithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        // Logs the raw body at error level under a fixed tag.
        Log.e("提现的借口", response);
        Type type = new SuccessResponseType(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(type, response);
        // Success is detected by an exact match on the server's message text. Any other text, even
        // with different punctuation, takes the snackbar branch.
        if (entity.getMessage().equals("保存提现记录成功!")) {
            Intent intent = new Intent(fragment, CashSuccess.class);
            // CashSuccess displays this text through its "txt" extra.
            intent.putExtra("txt", "请您随时查看您的银行信息");
            // The withdrawal screen is not finished here, so it stays on the back stack beneath
            // CashSuccess.
            fragment.startActivity(intent);
        } else {
            Snackbar.make(fragment.rootLayout, entity.getMessage(), Snackbar.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public void onRequestError(String response) {
        Type type = new RequestErrorResponseType(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(type, response);
        Snackbar.make(fragment.rootLayout, entity.getMessage(), Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onServerError(String response) {
        Type type = new ServerErrorResponseType(this).getType();
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(type, response);
        Snackbar.make(fragment.rootLayout, entity.getMessage(), Snackbar.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The Volley error's own message is used as the snackbar text.
        Snackbar.make(fragment.rootLayout, error.getMessage(), Snackbar.LENGTH_SHORT)
                .show();
    }

}
