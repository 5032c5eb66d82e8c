/*
 * Handles the reply to a cancel-praise request. When the reply has data and its message equals the
 * success text, it lowers pageSize by one and shows it. It switches to the plain heart and sets
 * pageTotal to 0 so the next click praises again. It then stores start, count and TotalCount in
 * shareIntent and sets that intent as the result with code 320. Error callbacks do nothing.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class TzXqCancelPraiseCallback extends StatusResponseHandler {
    final TzXqActivity activity;

    TzXqCancelPraiseCallback(TzXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new TzXqCancelPraiseResponseType(this).getType(), result);
        Log.e("第二次点击",entity.getMessage());
        if(entity.getData()!=null && entity.getMessage().toString().equals("成功!")){
            activity.pageSize = activity.pageSize-1;
            activity.likeCountText.setText(activity.pageSize+"");
            Log.e("praiseCount",""+ activity.pageSize);
            activity.likeIcon.setImageResource(R.mipmap.heart_icon1);
            activity.pageTotal=0;
            activity.shareIntent.putExtra("start",1);
            activity.shareIntent.putExtra("count",activity.pageSize);
            activity.shareIntent.putExtra("TotalCount",activity.commentCount);
            activity.setResult(320,activity.shareIntent);
        }

    }

    @Override
    public void onServerError(String result) {

    }

    @Override
    public void onRequestError(String result) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
