/*
 * Reads the expert comment summary for the host screen and sets two buttons and the header's
 * rating text from it. The outTime flag alone picks the halfCommitView image and whether it is
 * clickable, even when the list is empty. Only the first list entry is used: its addComment flag
 * sets rateDoctorView, and its comment text and nickname fill the header rows.
 */
package com.zenvira.family.ui.medical.service;

import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetExpertCommentList;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CommentInfoLoader extends StatusResponseHandler {
    final HotTipXqActivity hostActivity;

    CommentInfoLoader(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }

    @Override
    public void onOperation(String jsonObject) {
        ResponseEntity<List<GetExpertCommentList>> response = GsonUtil.getInstance().fromJsonType(new CommentInfoType(this).getType(), jsonObject);
        // outTime 1 greys the button and disables it; any other value, including 0, shows the
        // active image.
        if (response.getOutTime() == 1) {
            this.hostActivity.halfCommitView.setImageResource(R.mipmap.btn_bjzw_grayaa);
            this.hostActivity.halfCommitView.setClickable(false);
        } else {
            this.hostActivity.halfCommitView.setImageResource(R.mipmap.btn_yspj);
            this.hostActivity.halfCommitView.setClickable(true);
        }
        if (response.getData() != null && ((List) response.getData()).size() != 0) {
            GetExpertCommentList getExpertCommentList = (GetExpertCommentList) ((List) response.getData()).get(0);
            // addComment 1 shows the rating button grey and makes it unclickable; other values
            // enable it.
            if (getExpertCommentList.getAddComment() == 1) {
                this.hostActivity.rateDoctorView.setImageResource(R.mipmap.btn_bjzw_gray);
                this.hostActivity.rateDoctorView.setClickable(false);
            } else {
                this.hostActivity.rateDoctorView.setImageResource(R.mipmap.btn_bjzw);
                this.hostActivity.rateDoctorView.setClickable(true);
            }
            // A null or empty comment writes the placeholder into the content row and returns
            // before the name row is set, so the name row keeps its earlier text.
            if (getExpertCommentList.getCommentConetent() == null || "".equals(getExpertCommentList.getCommentConetent())) {
                ((TextView) this.hostActivity.headerView.findViewById(R.id.user_content_rate)).setText("暂无评价");
                return;
            }
            ((TextView) this.hostActivity.headerView.findViewById(R.id.user_name_rate)).setText(getExpertCommentList.getNickName() + ":");
            ((TextView) this.hostActivity.headerView.findViewById(R.id.user_content_rate)).setText(getExpertCommentList.getCommentConetent());
        }
    }

    @Override
    public void onRequestError(String s) {
    }

    @Override
    public void onServerError(String s) {
    }
}
