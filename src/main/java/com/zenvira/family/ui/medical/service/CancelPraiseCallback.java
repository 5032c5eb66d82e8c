/*
 * Handles the server reply to withdrawing a like on the host screen. onOperation parses the reply
 * with Gson through CancelPraiseType. Only when data is present and the message equals "成功!" does
 * it lower the shared praiseCount, refresh the count text and heart icon, clear isPraise and write
 * the new state into the host's result intent. The three failure callbacks are empty, so a failed
 * request leaves the count and icon as they were.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseCallback extends StatusResponseHandler {
    final HotTipXqActivity hostActivity;

    CancelPraiseCallback(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public void onOperation(String jsonObject) {
        ResponseEntity praiseInfo = GsonUtil.getInstance().fromJsonType(new CancelPraiseType(this).getType(), jsonObject);
        Log.d("第二次点击", praiseInfo.getMessage());
        // Both checks must pass; a reply with null data or any other message changes nothing on
        // screen.
        if (praiseInfo.getData() != null && praiseInfo.getMessage().toString().equals("成功!")) {
            this.hostActivity.praiseCount = this.hostActivity.praiseCount - 1;
            this.hostActivity.praiseCountView.setText(this.hostActivity.praiseCount + "");
            Log.d("praiseCount", this.hostActivity.praiseCount + "");
            this.hostActivity.praiseIcon.setImageResource(R.mipmap.heart_icon1);
            Log.d("isPraise", this.hostActivity.isPraise + "");
            this.hostActivity.isPraise = 0;
            // "Like" is 1 while isPraise becomes 0, the inverse of the like path.
            this.hostActivity.resultIntent.putExtra("Like", 1);
            this.hostActivity.resultIntent.putExtra("count", this.hostActivity.praiseCount);
            // TotalCount comes from playingState, which ConsultingListLoader sets to the comment
            // total, so the result carries the last loaded total. resultIntent is one shared
            // intent, so extras written by other paths stay in it beside these.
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
