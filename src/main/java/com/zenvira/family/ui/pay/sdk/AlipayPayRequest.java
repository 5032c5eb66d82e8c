package com.zenvira.family.ui.pay.sdk;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.model.base.wxParams;

/**
 * Pays the order that a WeChat order answer ({"Data": WxOrder}) describes, through WxPayLauncher.
 */
public class AlipayPayRequest {

    public AlipayPayRequest(Activity activity, String response) {
        WxOrder order = new Gson().fromJson(
                new JsonParser().parse(response).getAsJsonObject().get("Data"), WxOrder.class);
        wxParams params = order.getWxParams();
        new WxPayLauncher(activity, order.getOrderNO(), params.getPrepayid(), params.getTimestamp(), params.getNoncestr());
    }
}
