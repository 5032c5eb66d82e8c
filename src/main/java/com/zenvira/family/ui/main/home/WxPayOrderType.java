/*
 * TypeToken keeping ResponseEntity<WxOrder>, so the data field is parsed as a WxOrder with its
 * wxParams for WxPayOrderListener.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.base.WxOrder;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

/**
 * 获取微信预支付订单
 *
 */
class WxPayOrderType extends TypeToken<ResponseEntity<WxOrder>> {

    final WxPayOrderListener listener;

    WxPayOrderType(WxPayOrderListener listener) {
        this.listener = listener;
    }
}
