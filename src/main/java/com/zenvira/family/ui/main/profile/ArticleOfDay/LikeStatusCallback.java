/*
 * Applies the article's like state from the server to ArticleOfDay, setting its liked flag and
 * heart icon together so they stay in step.
 */
package com.zenvira.family.ui.main.profile.ArticleOfDay;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.util.GsonHelper;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

class LikeStatusCallback extends StatusResponseHandler{
    final ArticleOfDay activity;

    LikeStatusCallback(ArticleOfDay activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<String> r = GsonHelper.getInstance().fromJsonType(new LikeStatusTypeToken(this).getType(),result);
        if(r.getData() != null){
            // Only the exact string true counts as liked. Any other non-null value, such as false,
            // clears the flag, while null data leaves both the flag and the icon unchanged.
            if (r.getData().equals("true")) {
                activity.liked = true;
                activity.likeButton.setImageResource(R.mipmap.heart_agin);
            } else {
                activity.liked = false;
                activity.likeButton.setImageResource(R.mipmap.heart_no);
            }
        }
    }

    @Override
    public void onRequestError(String result) {
    }

    @Override
    public void onServerError(String result) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
