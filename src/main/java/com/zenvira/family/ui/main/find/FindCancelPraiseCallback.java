/*
 * Handles the server reply to a cancel request for one row of FindFragment's list. It parses the
 * reply. When the reply carries data and its message is exactly "成功!", it lowers the fragment's
 * shared praiseCount by one and writes that count into the item at position. It also updates the
 * passed count text and icon, clears the item's praise flag and refreshes the adapter. The three
 * failure callbacks are empty, so on any error the views and data stay unchanged.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

//-----------------------取消点赞请求回调-----------------------------------
class FindCancelPraiseCallback extends StatusResponseHandler {
    final FindFragment fragment;
    final int position;
    final TextView praiseCountView;
    final ImageView praiseIconView;

    FindCancelPraiseCallback(FindFragment fragment, int position, TextView praiseCountView, ImageView praiseIconView) {
        this.fragment = fragment;
        this.position = position;
        this.praiseCountView = praiseCountView;
        this.praiseIconView = praiseIconView;
    }

    @Override
    public void onOperation(String response) {
        // The TypeToken subclass fixes the raw ResponseEntity as the type Gson reads, so the data
        // field has no typed element class.
        TypeToken<ResponseEntity> typeToken = new FindCancelPraiseTypeToken(this);
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType(typeToken.getType(), response);
        if (entity.getData() != null){
            if (entity.getMessage().toString().equals("成功!")){
                // The new count comes from the fragment's single praiseCount field, not from the
                // item. For example, 5 becomes 4, and 4 is then written to both the item and the
                // text view.
                fragment.praiseCount = fragment.praiseCount - 1;
                fragment.items.get(position).setPraiseCount(fragment.praiseCount);
                Log.e("praiseCount","praiseCount");
                praiseCountView.setText(""+fragment.praiseCount);
                Log.e("praiseCount",""+fragment.praiseCount);
                praiseIconView.setImageResource(R.mipmap.heart_icon1);
                // 0 marks the item as not praised, which matches the icon resource set just above.
                fragment.items.get(position).setIsPraise(0);
                // Rebinds every row, so any row built from items picks up the new count and flag.
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onRequestError(String message) {

    }

    @Override
    public void onServerError(String message) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
