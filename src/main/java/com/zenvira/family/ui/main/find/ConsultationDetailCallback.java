/*
 * Parses the reply to a consultation-detail request and, when the reply's first entry exists,
 * stores it on TzXqActivity and fills the screen from it. Besides setting views, it copies fields
 * into activity counters that later handlers read: totalCount gets the consultation type,
 * pageTotal gets the praise flag and pageSize gets the praise count. It then wires the refresh,
 * load-more and praise listeners, each of which holds this callback to reach the activity. The
 * three error callbacks are empty, so a failed request leaves the screen and every field as they
 * were.
 */
package com.zenvira.family.ui.main.find;

import android.text.SpannableString;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.ui.main.emotion.EmojiSpanUtils;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class ConsultationDetailCallback extends StatusResponseHandler {
    final TzXqActivity activity;

    ConsultationDetailCallback(TzXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String result) {
        ResponseEntity<List<GetVoiceAndWordsConsultationListByUserID>> entity = GsonUtil.getInstance().fromJsonType(new ConsultationResponseType(this).getType(), result);
        // If any level of the reply is null or empty, the whole update is skipped. Only the first
        // entry of the list is ever used.
        if (entity != null && entity.getData() != null && !entity.getData().isEmpty() && entity.getData().get(0)!=null) {

            activity.consultationInfo = entity.getData().get(0);

            activity.totalCount = activity.consultationInfo.getConsultationType();

            activity.pageTotal = activity.consultationInfo.getIsPraise();

            // A pageTotal of 0 shows the plain heart and 1 shows the red one. Any other value
            // leaves the icon unchanged.
            if(activity.pageTotal==0){
                activity.likeIcon.setImageResource(R.mipmap.heart_icon1);
            }
            if(activity.pageTotal==1){
                activity.likeIcon.setImageResource(R.mipmap.heart_red_icon);
            }

            activity.likeCountText.setText(""+activity.consultationInfo.getPraiseCount());
            activity.shareText = activity.consultationInfo.getCHILD_IMG();
            // The share title and the avatar URL are both built by putting the app host in front
            // of the CHILD_IMG path. shareText keeps the bare path.
            activity.shareTitle = "https://app.example"+activity.consultationInfo.getCHILD_IMG();
            Glide.with(activity).load("https://app.example"+activity.consultationInfo.getCHILD_IMG()).placeholder(R.mipmap.tou_quanzi).transform(new CircleCropTransformation(activity)).into(activity.userPhoto);
            activity.nameText.setText(activity.consultationInfo.getNickName());

            SpannableString titleSpannable = EmojiSpanUtils.buildEmojiText(0, activity, activity.titleText, activity.consultationInfo.getTitle());
            activity.titleText.setText(titleSpannable);

            activity.contentText.setText(EmojiSpanUtils.buildEmojiText(0, activity, activity.contentText, activity.consultationInfo.getConsultationContent()));
            activity.initUploader();
            activity.showEmotionBar();
            activity.bindAdapterListener();
            // These listeners are attached only after a detail has parsed, so an empty or failed
            // reply leaves them as they were.
            activity.swipeLayout.setOnRefreshListener(new ConsultationRefreshListener(this));
            activity.swipeLayout.setOnLoadMoreListener(new ConsultationLoadMoreListener(this));
            activity.timeText.setText(activity.consultationInfo.getCreateTime());
            activity.likeIcon.setOnClickListener(new PraiseClickListener(this));
            // The starting count that TzXqCancelPraiseCallback lowers.
            activity.pageSize =activity.consultationInfo.getPraiseCount();

            activity.showConsultation(activity.consultationInfo);

        }

    }

    @Override
    public void onServerError(String result) {

    }

    @Override
    public void onRequestError(String result) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
