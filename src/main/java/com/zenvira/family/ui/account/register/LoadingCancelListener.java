/*
 * Cancel button of the fragment's loading dialog: clicking it cancels pending Volley requests
 * tagged "login", the tag that RegisterFragment.login() uses.
 */
package com.zenvira.family.ui.account.register;

import android.content.DialogInterface;

import com.zenvira.family.util.net.volley.VolleyManager;

class LoadingCancelListener implements DialogInterface.OnClickListener {

    private final RegisterFragment fragment;

    LoadingCancelListener(RegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // 取消请求
        VolleyManager.getInstance().cancelRequests("login");
    }
}
