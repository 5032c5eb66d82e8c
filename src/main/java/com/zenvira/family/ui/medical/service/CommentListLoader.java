/*
 * Loads the replies to one comment, stores them in the host's replyCommentMap under the string
 * form of position, then redraws the content list. position is fixed at construction, so each
 * request needs its own loader.
 */
package com.zenvira.family.ui.medical.service;

import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.CommentInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class CommentListLoader extends StatusResponseHandler {
    final int position;
    final HotTipXqActivity hostActivity;

    CommentListLoader(HotTipXqActivity activity, int position) {
        this.hostActivity = activity;
        this.position = position;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public void onOperation(String jsonObject) {
        ResponseEntity<List<CommentInfo>> entity = GsonUtil.getInstance().fromJsonType(new CommentListType(this).getType(), jsonObject);
        List<CommentInfo> commentList = new ArrayList();
        // An empty or missing reply list stores null rather than removing the key, so the key
        // stays present; for position 3 the key is "3" either way.
        if (entity.getData() != null && ((List) entity.getData()).size() != 0) {
            commentList.addAll((Collection) entity.getData());
            this.hostActivity.replyCommentMap.put(this.position + "", commentList);
        } else {
            this.hostActivity.replyCommentMap.put(this.position + "", null);
        }
        this.hostActivity.contentAdapter.notifyDataSetChanged();
        Log.e("map", this.hostActivity.replyCommentMap.size() + "");
    }

    @Override
    public void onRequestError(String s) {
    }

    @Override
    public void onServerError(String s) {
    }
}
