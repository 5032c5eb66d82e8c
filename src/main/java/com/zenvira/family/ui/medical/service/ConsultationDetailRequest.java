/*
 * Handles the consultation-detail response. It parses the JSON into a list of answer records,
 * takes the first one, copies its fields onto the shared activity state and then asks the activity
 * to build the page. Nothing on the activity changes unless the response, its list and the first
 * element are all present. The error callbacks do nothing, so a failed request leaves the page
 * unbuilt.
 */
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
        // The type token keeps the generic list type, so Gson builds AnswerDocXq elements rather
        // than generic maps.
        Type type = new ConsultationDetailType(this).getType();
        ResponseEntity<List<AnswerDocXq>> responseEntity = GsonUtil.getInstance().fromJsonType(type, json);
        // Guards against a null body, a null or empty list and a null first element; only index 0
        // is used, and any further records are ignored.
        if (null != responseEntity && null != responseEntity.getData() && !responseEntity.getData().isEmpty()
                && null != responseEntity.getData().get(0)) {
            activity.answerDocXq = responseEntity.getData().get(0);
            //获取该问题的相关信息
            activity.askUserId = activity.answerDocXq.getUser_ID();
            activity.isFree = activity.answerDocXq.getIsFree();
            // Concatenating with an empty string turns the id into its text form for the
            // activity's string field.
            activity.uuid = activity.answerDocXq.getUuiD() + "";
            activity.voiceUrl = activity.answerDocXq.getVoiceUrl();
            activity.isListen = activity.answerDocXq.getIsListen();
            activity.expertId = activity.answerDocXq.getExpert_ID();
            activity.doctorImageUrl = activity.answerDocXq.getImageUrl();
            activity.expertPrice = activity.answerDocXq.getExpertPrice();
            activity.consultationContent = activity.answerDocXq.getConsultationContent();
            activity.voiceTime = activity.answerDocXq.getVoiceTime();
            activity.hearCount = activity.answerDocXq.getHearCount();
            activity.createTime = activity.answerDocXq.getCreateTime();
            activity.isOpenImage = activity.answerDocXq.isOpenImage();
            activity.image1 = activity.answerDocXq.getImage1();
            activity.image2 = activity.answerDocXq.getImage2();
            activity.image3 = activity.answerDocXq.getImage3();
            activity.image4 = activity.answerDocXq.getImage4();
            activity.image5 = activity.answerDocXq.getImage5();
            activity.image6 = activity.answerDocXq.getImage6();
            activity.isPraise = activity.answerDocXq.getIsPraise();
            activity.praiseCount = activity.answerDocXq.getPraiseCount();
            activity.userImage = activity.answerDocXq.getUserImg();
            activity.nickName = activity.answerDocXq.getNickName();
            activity.wordContent = activity.answerDocXq.getWordContent();
            // The type is always set to 1 here rather than read from the response.
            activity.consultationType = 1;
            activity.consultationStatus = activity.answerDocXq.getConsultationStatus();

            activity.typeContent = activity.answerDocXq.getType_content();
            activity.mainContent = activity.answerDocXq.getMaincontent();
            // Called last, so the page is built only after every field above has been filled.
            activity.setupPage();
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
