/*
 * Routes the server's reply to a WeChat login. Status 200 logs the user in through the activity
 * with the returned ID, phone and token. Status 201 tells the user that the WeChat account is
 * unbound and hands the returned uuid to SelectBindFragment, which replaces the activity's
 * content. Other statuses do nothing, and server, request and network errors show a retry toast.
 */
package com.zenvira.family.ui.account.register;

import android.os.Bundle;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.WxLogin;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.VolleyResponseListener;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class WxLoginCallback extends VolleyResponseListener {
    final WeixinLoginActivity activity;

    WxLoginCallback(WeixinLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<WxLogin> responseEntity =
                GsonUtil.getInstance().fromJsonType(new WxLoginTypeToken(this).getType(), response);
        if (responseEntity.getStatus() == 200) {
            Toast.makeText(activity, "登录成功", Toast.LENGTH_LONG).show();
            WxLogin wxLogin = responseEntity.getData();
            // The final true is stored as the isAutoLogin setting.
            activity.onLoginSuccess(wxLogin.getID(),wxLogin.getPhone(),responseEntity.getToken(),true);
        }
        if (responseEntity.getStatus() == 201) {
            Toast.makeText(activity, "您的微信没有绑定账号", Toast.LENGTH_LONG).show();
            String uuid = responseEntity.getData().getUuid();
            Bundle bundle = new Bundle();
            bundle.putString("uuid",uuid);
            SelectBindFragment selectBindFragment = new SelectBindFragment();
            selectBindFragment.setArguments(bundle);
            // The fragment goes on the back stack, so Back restores the previous content of
            // R.id.frameLayout instead of leaving the activity.
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.frameLayout,selectBindFragment)
                    .commit();
        }
    }

    @Override
    public void onServerError(String response) {
        Toast.makeText(activity, "登录失败，请重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRequestError(String response) {
        Toast.makeText(activity, "登录失败，请重试", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, "网络错误，请重试", Toast.LENGTH_LONG).show();
    }
}
