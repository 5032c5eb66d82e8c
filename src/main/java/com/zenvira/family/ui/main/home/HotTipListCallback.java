/*
 * Replaces HomeFragment.tips with the tip list from a successful reply, parsed through
 * HotTipListResultType, and refreshes tipAdapter. The error callbacks do nothing, so a failed
 * request keeps the previous list on screen.
 */
package com.zenvira.family.ui.main.home;

import com.android.volley.VolleyError;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

import java.util.List;

/**
 * 业务提示列表请求回调类
 *
 */
class HotTipListCallback extends StatusResponseHandler {

    final HomeFragment fragment;

    HotTipListCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    //返回成功，得到列表
    @Override
    public void onOperation(String operation) {
        ResponseEntity<List<HotTip>> result = GsonUtil.getInstance()
                .fromJsonType(new HotTipListResultType(this).getType(), operation);
        // Clearing first means null or empty data leaves tips empty rather than stale, and the
        // refresh below runs on every successful reply. This also resets the positions
        // HotTipItemListener indexes by.
        fragment.tips.clear();
        if (result.getData() != null && result.getData().size() > 0) {
            fragment.tips.addAll(result.getData());
        }
        fragment.tipAdapter.notifyDataSetChanged();
    }

    @Override
    public void onServerError(String error) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }

    @Override
    public void onRequestError(String error) {

    }
}
