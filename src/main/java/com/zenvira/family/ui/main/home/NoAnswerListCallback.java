/*
 * Handles the response that loads a consultation thread into NoAnswerActivity. The JSON is parsed
 * into a list of entries. Entries of type 0 become the main question shown in the activity's
 * header views, and every other entry is appended to answerList, which the adapter displays. Once
 * the lists are filled, the adapter is refreshed and the header views are populated. All error
 * callbacks have empty bodies, so a failed request leaves the screen as it was.
 */
package com.zenvira.family.ui.main.home;

import android.view.View;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.zenvira.family.R;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.ui.main.CircleCropTransformation;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

class NoAnswerListCallback extends StatusResponseHandler {

    final NoAnswerActivity activity;

    NoAnswerListCallback(NoAnswerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError arg0) {
    }

    @Override
    public void onOperation(String response) {
        ResponseEntity<List<NoAnswerInfo>> data = GsonUtil.getInstance().fromJsonType(new NoAnswerListTypeToken(this).getType(), response);
        if (data.getData() != null) {
            // If several entries have type 0, the last one scanned becomes currentInfo.
            activity.historyList.addAll(data.getData());
            for (int i = 0; i < activity.historyList.size(); i++) {
                if (activity.historyList.get(i).getType() == 0) {
                    activity.currentInfo = activity.historyList.get(i);
                } else {
                    activity.answerList.add(activity.historyList.get(i));
                }
            }
            activity.adapter.notifyDataSetChanged();
            // Header views are filled from currentInfo, so the response is expected to include a
            // type-0 entry.
            activity.nameView.setText(activity.currentInfo.getUserName());
            activity.questionView.setText(activity.currentInfo.getConsultationContent());
            activity.timeView.setText(activity.currentInfo.getCreateTime());
            activity.hearCountView.setText("听过 " + activity.currentInfo.getHearCount());
            // This avatar URL is used as given. The user image below is different: it gets the
            // base URL prefix and a placeholder.
            Glide.with(activity).load(activity.currentInfo.getImageUrl()).transform(new CircleCropTransformation(activity)).into(activity.docPhotoView);
            // Status 1 follows the same label rules as the adapter rows. Any other status shows
            // the answer label whatever getIsAnser returns, unlike the rows.
            if (activity.currentInfo.getConsultationStatus() == 1) {
                if (activity.currentInfo.getType_content() == 1) {
                    activity.voiceTimeView.setVisibility(View.GONE);
                    activity.hospitalView.setText("点击阅读");
                    activity.animationView.setImageResource(R.mipmap.eye_text);
                } else {
                    activity.animationView.setImageResource(R.mipmap.yuying3);
                    activity.hospitalView.setText("点击播放");
                    activity.voiceTimeView.setVisibility(View.VISIBLE);
                    activity.voiceTimeView.setText(activity.currentInfo.getVoiceTime() + "''");
                }
            } else {
                activity.hospitalView.setText("去回答");
                activity.voiceTimeView.setVisibility(View.GONE);
            }
            if (activity.currentInfo.getWordContent() != null && !"".equals(activity
                    .currentInfo.getWordContent())) {
                activity.textLayout.setVisibility(View.VISIBLE);
                activity.supplementsView.setText(activity.currentInfo.getWordContent());
            } else {
                activity.textLayout.setVisibility(View.GONE);
            }
            activity.loadImages(activity.currentInfo);

            Glide.with(activity).load("https://health-app.example" + activity.currentInfo.getUserImage())
                    .transform(new CircleCropTransformation(activity))
                    .placeholder(R.mipmap.tou_quanzi).into(activity.userPhotoView);
        }
    }

    @Override
    public void onServerError(String errorMsg) {

    }

    @Override
    public void onRequestError(String errorMsg) {

    }
}
