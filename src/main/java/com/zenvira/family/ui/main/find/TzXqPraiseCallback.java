/*
 * Handles the like request's reply for TzXqActivity. When data is present and the message is the
 * success text, the like count kept in activity.pageSize goes up by one and is shown with a red
 * heart icon. The count is also published as the activity result with code 320. The error
 * callbacks do nothing, so the count and icon stay unchanged.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TzXqPraiseCallback extends StatusResponseHandler {
    final TzXqActivity activity;

    TzXqPraiseCallback(TzXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity<String> praiseResultResponseEntity = GsonUtil.getInstance()
                .fromJsonType(new PraiseType(this).getType(), s);
        Log.d("第一次点击",praiseResultResponseEntity.getMessage());
        if (praiseResultResponseEntity.getData() != null) {
            if(praiseResultResponseEntity.getMessage().toString().equals("成功!")) {
                // activity.pageSize serves here as the like count: 5 becomes 6, and the text shows
                // "6". ConsultingListCallback sends this same field under "count".
                activity.pageSize += 1;
                activity.likeCountText.setText(activity.pageSize + "");
                Log.d("praiseCount", activity.pageSize + "");
                activity.likeIcon.setImageResource(R.mipmap.heart_red_icon);
                activity.pageTotal = 1;
                activity.shareIntent.putExtra("start", 0);
                activity.shareIntent.putExtra("count", activity.pageSize);
                activity.shareIntent.putExtra("TotalCount", activity.commentCount);
                activity.setResult(320, activity.shareIntent);
            }
        }
    }

    @Override
    public void onRequestError(String s) {

    }

    @Override
    public void onServerError(String s) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
