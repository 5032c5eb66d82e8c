/*
 * Handles the reply to the request that binds a WeChat account to a phone number. Every handler
 * first dismisses the fragment's progress dialog. A 200 status logs the user in through the
 * fragment with the returned ID, phone and token, and a 500 status shows the server's message.
 * Server or request errors show the message parsed from the error body, and a network failure only
 * closes the dialog.
 */
package com.zenvira.family.ui.account.register;

import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.model.WxLogin;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class BindWxCallback extends VolleyResponseListener {
    final BindWxFragment fragment;

    BindWxCallback(BindWxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOperation(String response) {
        fragment.progressDialog.dismiss();
        ResponseEntity<WxLogin> responseEntity =
                GsonUtil.getInstance().fromJsonType(new BindWxTypeToken(this).getType(), response);
        // Any status other than 200 or 500 gives no feedback beyond the dismissed dialog.
        if (responseEntity.getStatus() == 200) {
            Toast.makeText(fragment.getContext(), "登录成功", Toast.LENGTH_LONG).show();
            WxLogin wxLogin = responseEntity.getData();
            // The final true is stored as the isAutoLogin setting.
            fragment.onLoginSuccess(wxLogin.getID(), wxLogin.getPhone(), responseEntity.getToken(), true);
        }
        if (responseEntity.getStatus() == 500) {
            Toast.makeText(fragment.getContext(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onServerError(String response) {
        fragment.progressDialog.dismiss();
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getContext(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestError(String response) {
        fragment.progressDialog.dismiss();
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonClass(ResponseEntity.class, response);
        Toast.makeText(fragment.getContext(), responseEntity.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.progressDialog.dismiss();
    }
}
