/*
 * Handles the server reply to a praise request for one list item. On a successful reply it raises
 * the fragment's shared praise counter, stores it with the praised flag in the item at the given
 * position, shows it in the given count view with a red heart, and refreshes the adapter.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class FindPraiseCallback extends StatusResponseHandler {
    final FindFragment fragment;
    final int position;
    final TextView countView;
    final ImageView heartView;

    FindPraiseCallback(FindFragment fragment, int position, TextView countView, ImageView heartView) {
        this.fragment = fragment;
        this.position = position;
        this.countView = countView;
        this.heartView = heartView;
    }

    @Override
    public void onOperation(String data) {
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(new PraiseTypeToken(this).getType(), data);
        // Updates happen only when data is present and the message is exactly "成功!".
        if (entity.getData() != null && entity.getMessage().toString().equals("成功!")) {
            // The count is the fragment-wide field, so a value of 4 becomes 5 and is then copied
            // into this item.
            fragment.praiseCount += 1;
            fragment.items.get(position).setPraiseCount(fragment.praiseCount);
            Log.e("praiseCount", "praiseCount");
            countView.setText(fragment.praiseCount + "");
            Log.d("praiseCount111", fragment.praiseCount + "");
            heartView.setImageResource(R.mipmap.heart_red_icon);
            fragment.items.get(position).setIsPraise(1);
            fragment.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Failures leave the counts, item and views unchanged.
     */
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
