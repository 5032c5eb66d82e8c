/*
 * Applies a successful praise reply to one tip row, requiring non-null data and the exact message
 * "成功!". It then raises HomeFragment.pendingCount by one and writes it into the HotTip at position
 * and the row's count view. Finally it turns the heart icon red, sets the tip's isPraise to 1 and
 * refreshes tipAdapter. Position and row views are fixed at construction.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

/**
 * 点赞请求执行回调类
 *
 */
class PraiseCallback extends StatusResponseHandler {

    final HomeFragment fragment;
    final int position;
    final TextView countView;
    final ImageView iconView;

    PraiseCallback(HomeFragment fragment, int position, TextView countView, ImageView iconView) {
        this.fragment = fragment;
        this.position = position;
        this.countView = countView;
        this.iconView = iconView;
    }

    @Override
    public void onOperation(String operation) {

        ResponseEntity result = GsonUtil.getInstance()
                .fromJsonType(new PraiseResultType(this).getType(), operation);
        Log.d("第一次点击", result.getMessage());
        if (result.getData() != null && result.getMessage().toString().equals("成功!")) {
            // The count grows from the value HotTipItemListener copied at tap time, not from the
            // view's text, e.g. 5 becomes 6.
            fragment.pendingCount = fragment.pendingCount + 1;
            fragment.tips.get(position).setPraiseCount(fragment.pendingCount);
            countView.setText(fragment.pendingCount + "");
            Log.d("praiseCount", fragment.pendingCount + "");
            iconView.setImageResource(R.mipmap.heart_red_icon);
            fragment.tips.get(position).setIsPraise(1);
            fragment.tipAdapter.notifyDataSetChanged();
        }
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
