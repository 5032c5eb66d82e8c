package com.zenvira.family.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.c.b.b.d.a_2;
import com.c.b.b.f.c;
import com.c.b.b.h.b;
import com.zenvira.family.R;
import com.zenvira.family.application.FamilyApplication;
import com.zenvira.family.ui.account.register.WeixinLoginActivity;

/**
 * 微信登录Entry
 */

public class WXEntryActivity extends Activity implements b {

    public static String appId = "YOUR_WX_APP_ID";
    private String pendingData = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        // Hands the launching intent to wxApi, which calls back one of the a methods below.
        FamilyApplication.wxApi.a(getIntent(), this);
    }

    @Override
    public void a(a_2 req) {

    }

    @Override
    public void a(com.c.b.b.d.b resp) {
        // Only resp.a 0 with resp.a() 1 opens WeixinLoginActivity, passing e as the "code" extra.
        // Values -2 and -4, or resp.a() 2, just close. Any other value leaves this screen open.
        switch (resp.a) {
            case 0:
                //获取Code
                switch (resp.a()) {
                    case 1:
                        String code = ((c.b) resp).e;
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
