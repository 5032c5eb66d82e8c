package com.zenvira.family.ui.account;

import android.view.View;
import android.widget.Toast;

import com.c.b.b.f.c.a_2;
import com.zenvira.family.application.FamilyApplication;

// Starts the WeChat authorization when the WeChat app is installed
class WeixinLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    WeixinLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.loadingDialog.show();
        if (!FamilyApplication.wxApi.a()) {
            activity.loadingDialog.dismiss();
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        a_2 req = new a_2();
        req.c = "snsapi_userinfo";
        req.d = "diandi_wx_login";
        FamilyApplication.wxApi.a(req);

        activity.loadingDialog.dismiss();
        activity.finish();
    }
}
