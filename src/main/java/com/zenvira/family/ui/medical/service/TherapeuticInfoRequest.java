/*
 * Fills the follow-up section at the bottom of the page from the therapeutic info list. With data,
 * the records are appended to the activity's list, and the first one is shown as name, colon and
 * visit content, along with its creation time. With no data, the bottom layout is hidden. The
 * error callbacks do nothing.
 */
package com.zenvira.family.ui.medical.service;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.android.volley.VolleyError;
import com.zenvira.family.R;
import com.zenvira.family.model.TherapeuticInfo;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class TherapeuticInfoRequest extends StatusResponseHandler {

    private final HotTipXqActivity activity;

    TherapeuticInfoRequest(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new TherapeuticInfoType(this).getType();
        ResponseEntity<List<TherapeuticInfo>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        if (responseEntity.getData() != null && responseEntity.getData().size() != 0) {
            // Items are appended, not replaced, so index 0 is the first record ever added to the
            // activity's list, which need not come from this reply.
            activity.therapeuticInfos.addAll(responseEntity.getData());
            activity.therapeuticView.setText("疗效回访");
            activity.bottomLayout.setBackgroundResource(R.drawable.hottipxp_bg);
            activity.visitContentView.setText(activity.therapeuticInfos.get(0).getXiaoBianName() + ":" + "  " + activity.therapeuticInfos.get(0).getVisitContent());
            SpannableStringBuilder textBuilder = new SpannableStringBuilder(activity.visitContentView.getText().toString());
            // The span covers the name plus the colon; for example, a 3-character name colors
            // indices 0 to 3, leaving the two spaces and the content uncolored.
            textBuilder.setSpan(new ForegroundColorSpan(Color.rgb(248, 187, 208)),
                    0, activity.therapeuticInfos.get(0).getXiaoBianName().length() + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            activity.visitContentView.setText(textBuilder);
            activity.visitTimeView.setText(activity.therapeuticInfos.get(0).getCreateTime());
        } else {
            activity.bottomLayout.setVisibility(View.GONE);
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
