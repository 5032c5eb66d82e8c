package com.zenvira.family.ui.medical.service;

import com.android.volley.VolleyError;
import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.util.GsonUtil;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.lang.reflect.Type;
import java.util.List;

class ConsultationDetailRequest extends StatusResponseHandler {

    private final HotTipXqActivity activity;

    ConsultationDetailRequest(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOperation(String json) {
        Type type = new ConsultationDetailType(this).getType();
        ResponseEntity<List<AnswerDocXq>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        if (null != responseEntity && null != responseEntity.getData().get(0)) {
            activity.answerDoc = responseEntity.getData().get(0);
            //获取该问题的相关信息
            activity.userId = activity.answerDoc.getUser_ID();
            activity.isFree = activity.answerDoc.getIsFree();
            activity.consultationId = activity.answerDoc.getUuiD() + "";
            activity.voiceUrlSaved = activity.answerDoc.getVoiceUrl();
            activity.isListen = activity.answerDoc.getIsListen();
            activity.expertId = activity.answerDoc.getExpert_ID();
            activity.imageUrl = activity.answerDoc.getImageUrl();
            activity.expertPrice = activity.answerDoc.getExpertPrice();
            activity.consultationContent = activity.answerDoc.getConsultationContent();
            activity.voiceTime = activity.answerDoc.getVoiceTime();
            activity.hearCount = activity.answerDoc.getHearCount();
            activity.createTime = activity.answerDoc.getCreateTime();
            activity.isOpenImage = activity.answerDoc.isOpenImage();
            activity.image1Url = activity.answerDoc.getImage1();
            activity.image2Url = activity.answerDoc.getImage2();
            activity.image3Url = activity.answerDoc.getImage3();
            activity.image4Url = activity.answerDoc.getImage4();
            activity.image5Url = activity.answerDoc.getImage5();
            activity.image6Url = activity.answerDoc.getImage6();
            activity.praiseState = activity.answerDoc.getIsPraise();
            activity.praiseCount = activity.answerDoc.getPraiseCount();
            activity.doctorImageUrl = activity.answerDoc.getUserImg();
            activity.nickName = activity.answerDoc.getNickName();
            activity.wordContent = activity.answerDoc.getWordContent();
            activity.orderFlag = 1;
            activity.consultationStatus = activity.answerDoc.getConsultationStatus();

            activity.typeContent = activity.answerDoc.getType_content();
            activity.mainContent = activity.answerDoc.getMaincontent();
            activity.refreshViews();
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
