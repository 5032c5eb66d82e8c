/*
 * Click handler for the login screen's WeChat button, sharing that screen's loading dialog.
 */
package com.zenvira.family.ui.account;

import android.view.View;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenvira.family.application.FamilyApplication;

// Starts the WeChat authorization when the WeChat app is installed
class WeixinLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    WeixinLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        // The dialog is dismissed again on both paths before returning.
        activity.loadingDialog.show();
        if (!FamilyApplication.wxApi.isWXAppInstalled()) {
            activity.loadingDialog.dismiss();
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat sends the state value back with its authorization response.
        req.state = "diandi_wx_login";
        FamilyApplication.wxApi.sendReq(req);

        activity.loadingDialog.dismiss();
        // The login screen closes as soon as the request is handed to WeChat; nothing here waits
        // for the result.
        activity.finish();
    }
}
