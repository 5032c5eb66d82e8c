/*
 * Handles the set-wallet-password reply for SetPasswordFragment. On success the body is parsed as
 * Myentitys. Only an exact match with the success text marks ProfileFragment.hasWalletPassword and
 * opens MyWalletActivity, and any other message shows a server-error toast. The three failure
 * callbacks show fixed texts through showError.
 */
package com.zenvira.family.ui.main.profile.myWallet;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zenvira.family.model.base.myAsk.Myentitys;
import com.zenvira.family.ui.main.profile.ProfileFragment;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

/**
 * 说明：钱包密码设置LISTENER
 */
class SetPasswordCallback extends StatusResponseHandler {
    final SetPasswordFragment fragment;

    SetPasswordCallback(SetPasswordFragment setPasswordFragment) {
        fragment = setPasswordFragment;
    }

    @Override
    public void onOperation(String s) {
        Log.e("测试一下", s);
        Gson gson = new Gson();
        Myentitys myentitys = gson.fromJson(s, Myentitys.class);
        Log.e("能打印出messagem吗", myentitys.getMessage());
        // The match is exact, so a message that differs by even one character or punctuation mark
        // goes to the else branch.
        if (myentitys.getMessage().equals("设置成功!")) {
            // This static flag is shared with ProfileFragment. It is set before the wallet screen
            // is started.
            ProfileFragment.hasWalletPassword = true;
            Intent intent = new Intent(fragment.getActivity(), MyWalletActivity.class);
            fragment.getActivity().startActivity(intent);
        } else {
            Toast.makeText(fragment.getActivity(), "服务器错误", Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onRequestError(String s) {
        showError("设置失败");
    }

    @Override
    public void onServerError(String s) {
        showError("服务器错误");
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        showError("网络错误");
    }

    /**
     * Skips the toast when getActivity returns null, for example when the fragment is detached.
     */
    private void showError(String message) {
        if (fragment.getActivity() != null) {
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
        }
    }
}
