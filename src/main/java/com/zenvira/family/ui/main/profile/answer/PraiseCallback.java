/*
 * Handles the server reply to a request that adds a like to one consultation in
 * AllConsultingListActivity. When the reply has data and its message exactly equals the success
 * text, it raises the activity's shared unused counter and stores it as that consultation's praise
 * count. It then shows the count, sets the red heart, marks the consultation as praised and
 * refreshes the whole list. The error callbacks do nothing, so the row stays as it was on failure.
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

class PraiseCallback extends StatusResponseHandler {

    final AllConsultingListActivity activity;
    final int position;
    final TextView countText;
    final ImageView heartIcon;

    PraiseCallback(AllConsultingListActivity activity, int position,
                   TextView countText, ImageView heartIcon) {
        this.activity = activity;
        this.position = position;
        this.countText = countText;
        this.heartIcon = heartIcon;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(
                new PraiseResponseType(this).getType(),response);
        if (entity.getData() != null && entity.getMessage().toString().equals("成功!")) {
            // The count starts from the value onVoiceClick copied into unused from getPraiseCount;
            // a count of 4 becomes 5.
            activity.unused = activity.unused + 1;
            activity.consultings.get(position).setPraiseCount(activity.unused);

            Log.e("praiseCount", "praiseCount");
            countText.setText(activity.unused+"");

            Log.d("praiseCount111", "" + activity.unused);
            heartIcon.setImageResource(R.mipmap.heart_red_icon);

            activity.consultings.get(position).setIsPraise(1);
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
