/*
 * Handles the server reply to liking a tip. On success it raises the shared praiseCount by one,
 * writes it to the tip at position, shows it in the row's text view, turns the heart icon red and
 * marks the tip as liked. The count starts from the value onLikeClick copied from that tip. The
 * error callbacks do nothing, so on failure the row stays as it was.
 */
package com.zenvira.family.ui.medical;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.HotTip;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseCallback extends StatusResponseHandler {
    final MedicalFragment fragment;
    final int position;
    final TextView praiseCountView;
    final ImageView praiseIconView;

    /**
     * position indexes fragment.hotTips; the two views belong to that row and are captured when
     * the like is tapped.
     */
    PraiseCallback(MedicalFragment medicalFragment, int i, TextView textView, ImageView imageView) {
        this.fragment = medicalFragment;
        this.position = i;
        this.praiseCountView = textView;
        this.praiseIconView = imageView;
    }

    @Override
    public void onRequestError(String str) {
    }

    @Override
    public void onOperation(String str) {
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new PraiseTypeToken(this).getType(), str);
        Log.d("第一次点击", responseEntity.getMessage());
        // Both non-null data and the exact message 成功! are required. For example, a tip with 7
        // likes shows 8 and its isPraise becomes 1, so the next tap on it withdraws the like.
        if (responseEntity.getData() != null && responseEntity.getMessage().toString().equals("成功!")) {
            this.fragment.praiseCount = this.fragment.praiseCount + 1;
            this.fragment.hotTips.get(this.position).setPraiseCount(this.fragment.praiseCount);
            this.praiseCountView.setText("" + this.fragment.praiseCount);
            Log.d("praiseCount", "" + this.fragment.praiseCount);
            this.praiseIconView.setImageResource(R.mipmap.heart_red_icon);
            this.fragment.hotTips.get(this.position).setIsPraise(1);
        }
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
