/*
 * Handles the server reply to an un-praise request for one consultation row. The reply is parsed
 * into a ResponseEntity through CancelPraiseTypeToken. When the data is non-null and the message
 * equals "成功!", it decrements the activity's shared praiseCount and stores that value on the
 * consultation at position. It then marks the row as not praised, updates the row's text and icon,
 * and refreshes the adapter. The three error callbacks do nothing, so a failed request leaves the
 * display as it was.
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

class CancelPraiseListener extends StatusResponseHandler {
    CancelPraiseListener(DocXqActivity activity, int position, TextView textView, ImageView praiseImage) {
        this.activity = activity;
        this.position = position;
        this.praiseText = textView;
        this.praiseIcon = praiseImage;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity <String> praiseInfo = GsonUtil.getInstance().fromJsonType(new CancelPraiseTypeToken(this).getType(), response);
        // A null data field skips the whole update, even when the message reports success.
        if (praiseInfo.getData() == null) {

        }else {
            String msg = praiseInfo.getMessage().toString();
            if (msg.equals("成功!")) {
                // The counter used is the single praiseCount on the activity, not a count read
                // from the row, so with praiseCount 5 the row receives 4.
                activity.praiseCount--;
                activity.consultations.get(position).setPraiseCount(activity.praiseCount);
                Log.e("praiseCount", "praiseCount");
                // Prefixing an empty string makes setText take text; a bare int would be treated
                // by TextView as a string resource id.
                praiseText.setText(""+activity.praiseCount );
                Log.e("praiseCount", "" + activity.praiseCount);
                praiseIcon.setImageResource(R.mipmap.heart_icon1);
                // isPraise 0 is the not-praised flag here; PraiseListener sets 1 for the opposite
                // case.
                activity.consultations.get(position).setIsPraise(0);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestError(String code) {

    }

    @Override
    public void onServerError(String code) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    private final DocXqActivity activity;
    private final int position;
    private final TextView praiseText;
    private final ImageView praiseIcon;
}
