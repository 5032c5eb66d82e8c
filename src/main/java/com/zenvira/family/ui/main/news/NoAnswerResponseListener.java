/*
 * Decodes the reply to an answer lookup as a list of NoAnswerInfo and routes by the last entry's
 * answer state. The decision is carried in the fragment's firstLoad flag. The answer's voice and
 * text fields are held in the fragment's title, count, label, extra and name fields until the
 * AnswerInfo is built. The consultation fields come from fragment.params, and the extras and
 * itemUuid also come from the fragment, so those must be filled before the request is sent. All
 * three error callbacks do nothing, so a failed lookup opens no screen.
 */
package com.zenvira.family.ui.main.news;

import android.content.Intent;
import android.util.Log;

import com.android.volley.VolleyError;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.ui.main.home.NoAnswerActivity;
import com.zenvira.family.ui.main.profile.myAnswer.MyAnswerDetilsActivity;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Handles the answer lookup for a tapped entry in SystemMessageListFragment. It chooses NoAnswerActivity
 * or MyAnswerDetilsActivity and fills the fragment's intent and extras.
 */
class NoAnswerResponseListener extends StatusResponseHandler {
    final SystemMessageListFragment fragment;

    NoAnswerResponseListener(SystemMessageListFragment fragment) {
        this.fragment = fragment;
    }

    public void onErrorResponse(VolleyError volleyerror) {
    }

    public void onOperation(String s) {
        // A null entity or null data ends here without opening anything.
        ResponseEntity entity = GsonUtil.getInstance().fromJsonType((new NoAnswerTypeToken(this)).getType(), s);
        if (entity != null && entity.getData() != null) {
            ArrayList answers = new ArrayList();
            // getData is checked for null above, because addAll throws on null.
            answers.addAll((Collection) entity.getData());
            // Each entry overwrites the fragment fields, so only the last one decides. For answers
            // with isAnser 1 then 0, firstLoad ends true and uuid is the second entry's. A value
            // other than 0 or 1 changes nothing, and an empty list leaves firstLoad and uuid at
            // whatever the fragment already held.
            int i = 0;
            do {
                if (i >= answers.size()) {
                    break;
                }
                if (((NoAnswerInfo) answers.get(i)).getIsAnser() == 0) {
                    fragment.firstLoad = true;
                    Log.d("=====", "系统消息2");
                    fragment.uuid = ((NoAnswerInfo) answers.get(i)).getUuid() + "";
                } else if (((NoAnswerInfo) answers.get(i)).getIsAnser() == 1) {
                    Log.d("=====", "系统消息");
                    fragment.title = ((NoAnswerInfo) answers.get(i)).getVoiceUrl();
                    fragment.count = ((NoAnswerInfo) answers.get(i)).getVoiceTime();
                    fragment.uuid = ((NoAnswerInfo) answers.get(i)).getUuid() + "";
                    fragment.label = ((NoAnswerInfo) answers.get(i)).getWordContent();
                    fragment.extra = ((NoAnswerInfo) answers.get(i)).getType_content();
                    fragment.name = ((NoAnswerInfo) answers.get(i)).getMaincontent();
                    fragment.firstLoad = false;
                }
                i++;
            } while (true);
            // For an unanswered question only the expert id and the uuid are passed. The uuid must
            // be a decimal string, since parseInt throws otherwise.
            if (fragment.firstLoad) {
                Log.d("=====", "系统消息3");
                fragment.intent = new Intent(fragment.getContext(), NoAnswerActivity.class);
                fragment.params.get("type").getAsInt();
                int expertId = fragment.params.get("Expert_ID").getAsInt();
                fragment.params.get("ConsultationContent").getAsString();
                fragment.params.get("Image1").getAsString();
                fragment.params.get("Image2").getAsString();
                fragment.params.get("Image3").getAsString();
                fragment.params.get("CreateTime").getAsString();
                fragment.params.get("HearCount").getAsInt();
                fragment.params.get("ImageUrl").getAsString();
                fragment.params.get("DoctorName").getAsString();
                fragment.params.get("uuid").getAsInt();
                AnswerInfo info = new AnswerInfo();
                info.setUuid(Integer.parseInt(fragment.uuid));
                fragment.extras.putInt("docID", expertId);
                fragment.extras.putSerializable("object", info);
            } else if (!fragment.firstLoad) {
                // firstLoad is set back to true, so the next lookup starts from the unanswered
                // state unless an answered entry clears it again.
                fragment.firstLoad = true;
                Log.d("=====", "系统消息4");
                fragment.intent = new Intent(fragment.getContext(), MyAnswerDetilsActivity.class);
                // Each key read here must be present in params with a value of the matching kind:
                // for a missing key, Gson's get returns null and the chained getAs call throws.
                int type = fragment.params.get("type").getAsInt();
                int expertId = fragment.params.get("Expert_ID").getAsInt();
                String consultationContent = fragment.params.get("ConsultationContent").getAsString();
                String image1 = fragment.params.get("Image1").getAsString();
                String image2 = fragment.params.get("Image2").getAsString();
                String image3 = fragment.params.get("Image3").getAsString();
                String createTime = fragment.params.get("CreateTime").getAsString();
                int hearCount = fragment.params.get("HearCount").getAsInt();
                String imageUrl = fragment.params.get("ImageUrl").getAsString();
                String doctorName = fragment.params.get("DoctorName").getAsString();
                int traceId = fragment.params.get("uuid").getAsInt();
                AnswerInfo info = new AnswerInfo();
                info.setUuid(Integer.parseInt(fragment.uuid));
                info.setDoctorName(doctorName);
                info.setConsultationContent(consultationContent);
                info.setImage1(image1);
                info.setImage2(image2);
                info.setImage3(image3);
                info.setExpert_ID(expertId);
                info.setTraceID(traceId);
                info.setType(type);
                info.setCreateTime(createTime);
                info.setHearCount(hearCount);
                info.setImageUrl(imageUrl);
                info.setVoiceUrl(fragment.title);
                // count is joined with "" because the setter is given a String.
                info.setVoiceTime(fragment.count + "");
                info.setWordContent(fragment.label);
                info.setType_content(fragment.extra);
                info.setMaincontent(fragment.name);
                fragment.extras.putSerializable("object", info);
                // The "answer" type extra is set only on this path.
                fragment.extras.putString("type", "answer");
            }
            if (fragment.intent != null) {
                Log.d("=====", "系统消息5");
            }
            // uuid2 carries the tapped item's id and uuid carries the answer's. The extras filled
            // by the branch above are merged in last.
            fragment.intent.putExtra("uuid2", fragment.itemUuid + "");
            fragment.intent.putExtra("uuid", fragment.uuid);
            fragment.intent.putExtras(fragment.extras);
            fragment.startActivity(fragment.intent);
        }
    }

    public void onRequestError(String s) {
    }

    public void onServerError(String s) {
    }
}
