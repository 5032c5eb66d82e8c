/*
 * Handles the server reply to withdrawing a like on one tip. On success it lowers the fragment's
 * shared praiseCount by one, writes the result to the tip, the row's text view and heart icon, and
 * refreshes the adapter. praiseCount is copied from the tapped tip by onLikeClick just before the
 * request, so the value shown is that tip's own count minus one. The other three callbacks do
 * nothing, so on failure the row stays as it was.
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

class CancelPraiseCallback extends StatusResponseHandler {
    final MedicalFragment fragment;
    final int position;
    final TextView praiseCountView;
    final ImageView praiseIconView;

    /**
     * position indexes fragment.hotTips; the text view and icon belong to that row and are
     * captured when the like is tapped.
     */
    CancelPraiseCallback(MedicalFragment medicalFragment, int i, TextView textView, ImageView imageView) {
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
        ResponseEntity responseEntity = GsonUtil.getInstance().fromJsonType(new CancelPraiseTypeToken(this).getType(), str);
        Log.e("第二次点击", responseEntity.getMessage());
        // Both a non-null data field and the exact message 成功! are required. For example, a tip
        // with 5 likes drops to 4 in the tip, the text view and the log, and its isPraise becomes
        // 0.
        if (responseEntity.getData() != null && responseEntity.getMessage().toString().equals("成功!")) {
            this.fragment.praiseCount = this.fragment.praiseCount - 1;
            this.fragment.hotTips.get(this.position).setPraiseCount(this.fragment.praiseCount);
            this.praiseCountView.setText("" + this.fragment.praiseCount);
            Log.e("praiseCount", "" + this.fragment.praiseCount);
            this.praiseIconView.setImageResource(R.mipmap.heart_icon1);
            this.fragment.hotTips.get(this.position).setIsPraise(0);
            // Refreshes the whole list so rows bound later read the updated tip.
            this.fragment.hotTipAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onServerError(String str) {
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
