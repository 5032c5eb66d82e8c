/*
 * Applies a successful praise to one search result. The reply is parsed through
 * FirstPraiseTypeToken into a ResponseEntity. Only when data is non-null and the message equals
 * the success text does it raise the activity's tempCount, store that count and an isPraise of 1
 * on the item at position, switch the icon to the red heart and show the new count. The error
 * callbacks are empty, so a failed request leaves the item as it was.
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
 * 点赞的响应监听
 */

class FirstPraiseResponseListener extends StatusResponseHandler{
    final HomeSearchActivity activity;

    /**
     * Index into activity.resultList, read only when the reply arrives, so it must still be in
     * range then.
     */
    final int position;

    final TextView praiseCountView;
    final ImageView praiseIconView;

    FirstPraiseResponseListener(HomeSearchActivity activity,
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
        Type type = (new FirstPraiseTypeToken(this)).getType();
        ResponseEntity<Object> entity = GsonUtil.getInstance().fromJsonType(type, json);

        Log.d("第一次点击", entity.getMessage());

        if (entity.getData() != null && entity.getMessage().toString().equals("成功!")){
            // Example: tempCount 3 becomes 4, and 4 is written to the item and to the count view.
            activity.tempCount = activity.tempCount + 1;
            activity.resultList.get(position).setPraiseCount(activity.tempCount);
            praiseCountView.setText(activity.tempCount + "");
            Log.d("praiseCount",activity.tempCount + "");
            praiseIconView.setImageResource(R.mipmap.heart_red_icon);
            activity.resultList.get(position).setIsPraise(1);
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
