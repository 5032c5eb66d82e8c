package com.zenvira.family.ui.pay.sdk;

import android.app.Activity;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.zenvira.family.application.FamilyApplication;

/**
 * Hands a prepaid WeChat order to the WeChat app; its answer comes back to
 * wxapi.WXPayEntryActivity.
 */
public class WxPayLauncher {

    public WxPayLauncher(Activity activity, String orderId, String prepayId, String timeStamp, String nonceStr) {
        IWXAPI api = FamilyApplication.wxApi;
        if (!api.isWXAppInstalled()) {
            Toast.makeText(activity, "您还没有安装微信", Toast.LENGTH_LONG).show();
            return;
        }
        PayReq req = new PayReq();
        req.appId = FamilyApplication.appId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.extData = orderId;
        api.sendReq(req);
    }
}
