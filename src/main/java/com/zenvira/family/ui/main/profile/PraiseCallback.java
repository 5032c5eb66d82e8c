/*
 * Handles the server reply to a praise request. On success it raises the shared count by one,
 * stores it in the row, updates the counter text, turns the heart red and marks the row praised.
 * It uses fragment.shareCount as loaded from the row just before the request, and its error
 * handlers do nothing.
 */
package com.zenvira.family.ui.main.profile;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

/**
 * 添加点赞的回调信息
 */
class PraiseCallback extends StatusResponseHandler {
    final ConsultListFragment fragment;
    final int position;
    final TextView praiseCountView;
    final ImageView praiseIconView;

    PraiseCallback(ConsultListFragment fragment, int position, TextView praiseCountView, ImageView praiseIconView) {
        this.fragment = fragment;
        this.position = position;
        this.praiseCountView = praiseCountView;
        this.praiseIconView = praiseIconView;
    }

    @Override
    public void onRequestError(String errorMessage) {

    }

    @Override
    public void onServerError(String errorMessage) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onOperation(String responseJson) {
        ResponseEntity bean = GsonUtil.getInstance().fromJsonType(new PraiseTypeToken(this).getType(), responseJson);
        Log.d("第一次点击", bean.getMessage());
        // Success requires non-null data and the message "成功!"; any other reply leaves the row and
        // its views unchanged.
        if (bean.getData() != null && bean.getMessage().toString().equals("成功!")) {
            // Example: a row showing 5 praises shows 6. Only the passed views and the model change
            // here, and the adapter is not notified.
            fragment.shareCount = fragment.shareCount + 1;
            fragment.consultations.get(position).setPraiseCount(fragment.shareCount);
            praiseCountView.setText(fragment.shareCount + "");
            Log.d("praiseCount", fragment.shareCount + "");
            praiseIconView.setImageResource(R.mipmap.heart_red_icon);
            fragment.consultations.get(position).setIsPraise(1);
        }
    }
}
