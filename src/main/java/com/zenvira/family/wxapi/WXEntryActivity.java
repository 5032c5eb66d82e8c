package com.zenvira.family.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.ui.account.register.WeixinLoginActivity;

/**
 * 微信登录Entry
 */

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public static String appId = "YOUR_WX_APP_ID";
    private String pendingData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // Hands the launching intent to wxApi, which calls back onReq or onResp below.
        FamilyApplication.wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Only errCode 0 with getType() 1 opens WeixinLoginActivity, passing the auth code as the
        // "code" extra. Codes -2 and -4, or getType() 2, just close. Any other value leaves this screen open.
        switch (resp.errCode) {
            case 0:
                //获取Code
                switch (resp.getType()) {
                    case 1:
                        String code = ((SendAuth.Resp) resp).code;
                        Bundle bundle = new Bundle();
                        bundle.putString("code", code);
                        Intent intent = new Intent(this, WeixinLoginActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                        break;
                    case 2:
                        finish();
                        break;

                }
                break;
            case -2:
                finish();
                break;
            case -4:
                finish();
                break;
        }
    }
}
