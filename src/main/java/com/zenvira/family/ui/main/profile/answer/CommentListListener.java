/*
 * Fills the comment summary in the activity's header view from a list of doctor comments parsed
 * through CommentListTypeToken. A missing or empty list hides the record_rate block. Otherwise it
 * shows the block with the total count and the first comment's nickname, time, disease name and
 * shortened doctor advice. Every view is looked up in activity.headView on each call, so headView
 * must already exist when the reply arrives. The error callbacks leave the header untouched.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.view.View;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.GetDoctorCommentListInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class CommentListListener extends StatusResponseHandler {
    CommentListListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<GetDoctorCommentListInfo>> commentListInfo = GsonUtil.getInstance().fromJsonType(new CommentListTypeToken(this).getType(), response);
        // Null and empty both count as no comments; the null check comes first so size() is never
        // called on a null list.
        if (commentListInfo.getData() == null || commentListInfo.getData().size() == 0) {
            activity.headView.findViewById(R.id.record_rate).setVisibility(View.GONE);
        } else {
            activity.headView.findViewById(R.id.record_rate).setVisibility(View.VISIBLE);
            // Only element 0 is displayed; any further comments in the list are ignored here.
            GetDoctorCommentListInfo rateInfo = commentListInfo.getData().get(0);
            ((TextView) activity.headView.findViewById(R.id.nodata_tv)).setVisibility(View.GONE);
            activity.headView.findViewById(R.id.user_data).setVisibility(View.VISIBLE);
            ((TextView) activity.headView.findViewById(R.id.rate_count_)).setText("收到的评价 (" + commentListInfo.getTotalCount() + ")");
            // Null nickname or time leaves whatever text those views already held.
            if (rateInfo.getNickName() != null) {
                ((TextView) activity.headView.findViewById(R.id.rate_nick_name)).setText(rateInfo.getNickName());
            }
            if (rateInfo.getCreateTime() != null) {
                ((TextView) activity.headView.findViewById(R.id.time)).setText(rateInfo.getCreateTime());
            }
            // type picks the disease name: 1 uses getUDiseaseName, 2 uses getDiseaseName, and any
            // other value leaves illnessDes unchanged.
            if (rateInfo.getType() == 1) {
                ((TextView) activity.headView.findViewById(R.id.illnessDes)).setText(rateInfo.getUDiseaseName());
            } else if (rateInfo.getType() == 2) {
                ((TextView) activity.headView.findViewById(R.id.illnessDes)).setText(rateInfo.getDiseaseName());
            }
            if (rateInfo.getDoctorAdvice() != null) {
                // Advice over 35 characters is cut to its first 35 plus "...": a 50-character text
                // shows 35 characters and the ellipsis, while exactly 35 characters is shown
                // whole.
                if (rateInfo.getDoctorAdvice().length() > 35) {
                    ((TextView) activity.headView.findViewById(R.id.rate_content_conter)).setVisibility(View.VISIBLE);
                    ((TextView) activity.headView.findViewById(R.id.rate_content_conter)).setText(rateInfo.getDoctorAdvice().substring(0, 35) + "...");
                } else {
                    ((TextView) activity.headView.findViewById(R.id.rate_content_conter)).setVisibility(View.VISIBLE);
                    ((TextView) activity.headView.findViewById(R.id.rate_content_conter)).setText("" + rateInfo.getDoctorAdvice());
                }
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
}
