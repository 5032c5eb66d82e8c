/*
 * Reverses a praise on one tip row, requiring non-null data and the exact message "成功!". It then
 * lowers HomeFragment.pendingCount by one and stores it in the HotTip at position and the row's
 * count view. It also restores the plain heart icon, resets pendingIndex and the tip's isPraise to
 * 0, and refreshes tipAdapter. Position and row views are fixed when the callback is built.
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
 * 取消点赞请求执行回调类
 *
 */
class UnpraiseCallback extends StatusResponseHandler {
    final HomeFragment fragment;
    final int position;
    final TextView countView;
    final ImageView iconView;

    UnpraiseCallback(HomeFragment fragment, int position, TextView countView, ImageView iconView) {
        this.fragment = fragment;
        this.position = position;
        this.countView = countView;
        this.iconView = iconView;
    }


    @Override
    public void onOperation(String operation) {

        ResponseEntity result = GsonUtil.getInstance()
                .fromJsonType(new UnpraiseResultType(this).getType(), operation);
        Log.e("第二次点击", result.getMessage());
        if (result.getData() != null && result.getMessage().toString().equals("成功!")) {
            // Starts from the count HotTipItemListener copied at tap time, e.g. 6 becomes 5.
            fragment.pendingCount = fragment.pendingCount - 1;
            fragment.tips.get(position).setPraiseCount(fragment.pendingCount);
            countView.setText(fragment.pendingCount + "");
            Log.e("praiseCount", fragment.pendingCount + "");
            iconView.setImageResource(R.mipmap.heart_icon1);
            // Unlike PraiseCallback, this also writes pendingIndex, so the fragment's flag matches
            // the tip after success.
            fragment.pendingIndex = 0;
            fragment.tips.get(position).setIsPraise(0);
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
