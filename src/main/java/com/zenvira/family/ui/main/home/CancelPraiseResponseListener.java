/*
 * Applies a successful praise withdrawal to one search result. The reply JSON is parsed through
 * CancelPraiseTypeToken into a ResponseEntity. Only when its data is non-null and its message
 * equals the success text does it lower the activity's tempCount, store that count and an isPraise
 * of 0 on the item at position, and update the given count and icon views. The error callbacks are
 * empty, so a failure leaves everything unchanged.
 */
package com.zenvira.family.ui.main.home;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;

/**
 * 取消赞的响应监听
 */

class CancelPraiseResponseListener extends StatusResponseHandler {
    final HomeSearchActivity activity;

    /**
     * Index into activity.resultList, read only when the reply arrives, so it must still be in
     * range then.
     */
    final int position;

    final TextView praiseCountView;
    final ImageView praiseIconView;

    CancelPraiseResponseListener(HomeSearchActivity activity,
                                 int position,
                                 TextView praiseCountView,
                                 ImageView praiseIconView){
        this.activity = activity;
        this.position = position;
        this.praiseCountView = praiseCountView;
        this.praiseIconView = praiseIconView;
    }

    @Override
    public void onOperation(String json) {
        Type type = (new CancelPraiseTypeToken(this)).getType();
        ResponseEntity<Object> entity = GsonUtil.getInstance().fromJsonType(type, json);

        Log.e("第二次点击", entity.getMessage());

        if (entity.getData() != null && entity.getMessage().toString().equals("成功!")){
            // Example: tempCount 5 becomes 4, and 4 goes both to the item at position and to the
            // count view.
            activity.tempCount = activity.tempCount - 1;
            activity.resultList.get(position).setPraiseCount(activity.tempCount);
            praiseCountView.setText(activity.tempCount + "");
            Log.e("praiseCount",activity.tempCount + "");
            praiseIconView.setImageResource(R.mipmap.heart_icon1);
            activity.resultList.get(position).setIsPraise(0);
            activity.resultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestError(String json) {

    }

    @Override
    public void onServerError(String json) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
