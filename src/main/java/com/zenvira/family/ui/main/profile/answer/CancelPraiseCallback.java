/*
 * Handles the server reply to a request that removes a like from one consultation in
 * AllConsultingListActivity. When the reply has data and its message exactly equals the success
 * text, it lowers the activity's shared unused counter and stores it as that consultation's praise
 * count. It then shows the count in the given text view, swaps the heart icon, clears the praise
 * flag and refreshes the whole list. The error callbacks do nothing, so a failed request leaves
 * the row unchanged.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class CancelPraiseCallback extends StatusResponseHandler {

    final AllConsultingListActivity activity;
    final int position;
    final TextView countText;
    final ImageView heartIcon;

    CancelPraiseCallback(AllConsultingListActivity activity, int position,
                         TextView countText, ImageView heartIcon) {
        this.activity = activity;
        this.position = position;
        this.countText = countText;
        this.heartIcon = heartIcon;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(
                new CancelPraiseResponseType(this).getType(),response);

        if (entity.getData() != null && entity.getMessage().toString().equals("成功!")) {
            // unused must already hold this consultation's praise count, which
            // ConsultingItemListener.onVoiceClick copies from getPraiseCount; a count of 4 becomes
            // 3.
            activity.unused = activity.unused - 1;
            activity.consultings.get(position).setPraiseCount(activity.unused);
            Log.e("praiseCount","praiseCount");
            countText.setText(activity.unused+"");
            Log.e("praiseCount",""+activity.unused);
            heartIcon.setImageResource(R.mipmap.heart_icon1);

            activity.consultings.get(position).setIsPraise(0);
            activity.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onServerError(String statusException) { }
    @Override
    public void onRequestError(String requestExcepiotn) { }

    @Override
    public void onErrorResponse(VolleyError error) { }
}
