/*
 * TypeToken keeping the full ResponseEntity<List<HotTip>> type, so Gson builds HotTip objects
 * rather than generic maps for HotTipListCallback.
 */
package com.zenvira.family.ui.main.home;

import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * HotTip列表请求返回类型
 *
 */
class HotTipListResultType extends TypeToken<ResponseEntity<List<HotTip>>> {
    final HotTipListCallback listener;

    HotTipListResultType(HotTipListCallback listener) {
        this.listener = listener;
    }
}
