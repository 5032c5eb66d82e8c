/*
 * Handles the server reply to liking the item on the host screen, mirroring the cancel path. Only
 * when data is present and the message equals "成功!" does onOperation raise praiseCount by one,
 * refresh the count text, show the red heart and set isPraise to 1. It also records count and
 * TotalCount in the host's shared result intent under code 350. The failure callbacks are empty,
 * so a failed like changes nothing.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class PraiseCallback extends StatusResponseHandler {
    final HotTipXqActivity hostActivity;

    PraiseCallback(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public void onOperation(String jsonObject) {
        ResponseEntity praiseInfo = GsonUtil.getInstance().fromJsonType(new PraiseType(this).getType(), jsonObject);
        Log.d("第一次点击", praiseInfo.getMessage());
        if (praiseInfo.getData() != null && praiseInfo.getMessage().toString().equals("成功!")) {
            // For a count of 4, a successful like shows 5 and puts 5 under "count".
            this.hostActivity.praiseCount = this.hostActivity.praiseCount + 1;
            this.hostActivity.praiseCountView.setText(this.hostActivity.praiseCount + "");
            Log.d("praiseCount", this.hostActivity.praiseCount + "");
            this.hostActivity.praiseIcon.setImageResource(R.mipmap.heart_red_icon);
            Log.d("isPraise", this.hostActivity.isPraise + "");
            this.hostActivity.isPraise = 1;
            // "Like" is 0 while isPraise becomes 1; the cancel path uses the inverse pair.
            this.hostActivity.resultIntent.putExtra("Like", 0);
            this.hostActivity.resultIntent.putExtra("count", this.hostActivity.praiseCount);
            this.hostActivity.resultIntent.putExtra("TotalCount", this.hostActivity.playingState);
            this.hostActivity.setResult(350, this.hostActivity.resultIntent);
        }
    }

    @Override
    public void onRequestError(String s) {
    }

    @Override
    public void onServerError(String s) {
    }
}
