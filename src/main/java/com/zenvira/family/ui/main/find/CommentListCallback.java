/*
 * Handles the reply-list response for one consulting entry. The body is parsed into CommentInfo
 * entries, stored in the activity's commentMap under the entry's position, and then the activity's
 * adapter is told to redraw. The three error callbacks leave the map unchanged.
 */
package com.zenvira.family.ui.main.find;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

class CommentListCallback extends StatusResponseHandler {
    final TzXqActivity activity;
    final int position;

    CommentListCallback(TzXqActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onOperation(String s) {
        ResponseEntity<List<CommentInfo>> responseEntity = GsonUtil.getInstance()
                .fromJsonType(new CommentListType(this).getType(), s);

        List<CommentInfo> list = new ArrayList<>();
        // Missing or empty data stores an explicit null under the key rather than an empty list,
        // so the key exists even when there are no replies. The key is the position as decimal
        // text, for example 4 becomes "4".
        if ((responseEntity.getData() != null && responseEntity.getData().size() != 0)) {
            list.addAll(responseEntity.getData());
            activity.commentMap.put(position + "", list);
        } else {
            activity.commentMap.put(position + "", null);
        }
        activity.adapter.notifyDataSetChanged();
        Log.e("map", activity.commentMap.size() + "");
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
