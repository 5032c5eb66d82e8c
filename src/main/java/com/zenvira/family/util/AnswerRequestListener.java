package com.zenvira.family.util;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.ui.main.home.NoAnswerActivity;
import com.zenvira.family.ui.main.profile.myAnswer.MyAnswerDetilsActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.List;

/**
 * The receiver's answer-state request for a TYPE 8 or 9 push: the last entry picks the screen,
 * the question screen while unanswered (isAnser 0), the answer details once answered (isAnser 1),
 * as NoAnswerResponseHandler does for the push service.
 */
class AnswerRequestListener extends StatusResponseHandler {

    final PushDemoReceiver receiver;

    AnswerRequestListener(PushDemoReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onOperation(String jsonData) {
        ResponseEntity<List<NoAnswerInfo>> result = GsonUtil.getInstance().fromJsonType(
                new TypeToken<ResponseEntity<List<NoAnswerInfo>>>() {
                }.getType(), jsonData);
        if (result == null || result.getData() == null) {
            return;
        }
        for (NoAnswerInfo info : result.getData()) {
            if (info.getIsAnser() == 0) {
                receiver.firstRun = true;
                receiver.uuid = "" + info.getUuid();
            } else if (info.getIsAnser() == 1) {
                receiver.extraText = info.getVoiceUrl();
                receiver.extraCount = info.getVoiceTime();
                receiver.extraLabel = info.getWordContent();
                receiver.uuid = "" + info.getUuid();
                receiver.firstRun = false;
            }
        }
        JsonObject json = receiver.dataJson;
        AnswerInfo answerInfo = new AnswerInfo();
        answerInfo.setUuid(Integer.parseInt(receiver.uuid));
        if (receiver.firstRun) {
            receiver.intent = new Intent(receiver.context, NoAnswerActivity.class);
            receiver.bundle.putInt("docID", json.get("Expert_ID").getAsInt());
        } else {
            receiver.firstRun = true;
            receiver.intent = new Intent(receiver.context, MyAnswerDetilsActivity.class);
            answerInfo.setDoctorName(json.get("DoctorName").getAsString());
            answerInfo.setConsultationContent(json.get("ConsultationContent").getAsString());
            answerInfo.setImage1(json.get("Image1").getAsString());
            answerInfo.setImage2(json.get("Image2").getAsString());
            answerInfo.setImage3(json.get("Image3").getAsString());
            answerInfo.setExpert_ID(json.get("Expert_ID").getAsInt());
            answerInfo.setTraceID(json.get("uuid").getAsInt());
            answerInfo.setType(json.get("type").getAsInt());
            answerInfo.setCreateTime(json.get("CreateTime").getAsString());
            answerInfo.setHearCount(json.get("HearCount").getAsInt());
            answerInfo.setImageUrl(json.get("ImageUrl").getAsString());
            answerInfo.setVoiceUrl(receiver.extraText);
            answerInfo.setVoiceTime("" + receiver.extraCount);
            answerInfo.setWordContent(receiver.extraLabel);
            receiver.bundle.putString("type", "answer");
        }
        receiver.bundle.putSerializable("object", answerInfo);
        receiver.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        receiver.intent.putExtra("uuid2", receiver.badgeId);
        receiver.intent.putExtra("uuid", receiver.uuid);
        receiver.intent.putExtras(receiver.bundle);
        receiver.context.startActivity(receiver.intent);
    }

    @Override
    public void onRequestError(String response) {
    }

    @Override
    public void onServerError(String response) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
