/*
 * Handles the server reply to an un-praise request for one consultation row. On success it lowers
 * the shared praise count by one, writes it into the row's model and the on-screen counter, swaps
 * the heart icon and marks the row not praised. It depends on fragment.shareCount having been
 * loaded from the row's current count before the request was sent.
 */
package com.zenvira.family.ui.main.profile;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;

/**
 * 取消点赞的回调信息
 */
class CancelPraiseCallback extends StatusResponseHandler {
    final ConsultListFragment fragment;
    final int position;
    /**
     * Views from the tapped row, updated directly so the change shows at once.
     */
    final TextView praiseCountView;
    final ImageView praiseIconView;

    CancelPraiseCallback(ConsultListFragment fragment, int position, TextView praiseCountView, ImageView praiseIconView) {
        this.fragment = fragment;
        this.position = position;
        this.praiseCountView = praiseCountView;
        this.praiseIconView = praiseIconView;
    }

    @Override
    public void onRequestError(String errorMessage) {

    }

    @Override
    public void onServerError(String errorMessage) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onOperation(String responseJson) {
        // Parses the body as a raw ResponseEntity through the matching type token; the data
        // payload is only checked for null, never read.
        ResponseEntity bean = GsonUtil.getInstance().fromJsonType(new CancelPraiseTypeToken(this).getType(), responseJson);
        Log.e("第二次点击", bean.getMessage());
        // Success needs both non-null data and the exact message text "成功!"; any other reply
        // leaves the row and its views untouched.
        if (bean.getData() != null && bean.getMessage().toString().equals("成功!")) {
            // Example: a row showing 5 praises shows 4 after a successful cancel. The new count
            // comes from shareCount, not from the row.
            fragment.shareCount = fragment.shareCount - 1;
            fragment.consultations.get(position).setPraiseCount(fragment.shareCount);
            praiseCountView.setText("" + fragment.shareCount);
            Log.e("praiseCount", fragment.shareCount + "");
            praiseIconView.setImageResource(R.mipmap.heart_icon1);
            fragment.consultations.get(position).setIsPraise(0);
            // After the direct view updates, the whole adapter is also refreshed here.
            fragment.consultAdapter.notifyDataSetChanged();
        }
    }
}
