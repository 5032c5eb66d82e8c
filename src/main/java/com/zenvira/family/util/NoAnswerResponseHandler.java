/*
 * Turns a server response that lists answer entries into the launch of one of two screens.
 * onOperation parses the JSON into NoAnswerInfo entries and copies their answer state into fields
 * of the shared IntentService object. It then builds an Intent for NoAnswerActivity when the entry
 * is unanswered, or for MyAnswerDetilsActivity when it is answered, using values from
 * service.payloadJson, and starts it through service.context. The service fields serve as working
 * state between these steps, so enabled, uuid and the extra fields are read only after the loop.
 * The error callbacks do nothing, so a failure opens no screen.
 */
package com.zenvira.family.util;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.zenvira.family.model.NoAnswerInfo;
import com.zenvira.family.model.base.myAnswer.AnswerInfo;
import com.zenvira.family.ui.main.home.NoAnswerActivity;
import com.zenvira.family.ui.main.profile.myAnswer.MyAnswerDetilsActivity;
import com.zenvira.family.util.net.volley.StatusResponseHandler;
import com.zenvira.family.util.net.volley.api.response.ResponseEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

class NoAnswerResponseHandler extends StatusResponseHandler {

    final IntentService service;

    NoAnswerResponseHandler(IntentService service) {
        this.service = service;
    }


    @Override
    public void onOperation(String jsonData) {

        // The token gives Gson the generic element type, so the list holds NoAnswerInfo objects
        // rather than raw maps.
        ResponseEntity<List<NoAnswerInfo>> result = GsonUtil.getInstance().fromJsonType(
                new NoAnswerListTypeToken(this).getType(), jsonData);

        // When parsing yields null or no data, nothing is opened and the service fields stay as they were.
        if (result != null && result.getData() != null) {
            List<NoAnswerInfo> lsitResponse = new ArrayList<>();
            lsitResponse.addAll((Collection<NoAnswerInfo>) result.getData());

            for (int i = 0; i < lsitResponse.size(); i++) {

                // Each entry overwrites the shared fields, so the last entry with isAnser 0 or 1
                // decides the result: for [0, 1], enabled ends false and the answered screen
                // opens. Entries with other values change nothing, and an empty list leaves
                // enabled at its earlier value.
                if (lsitResponse.get(i).getIsAnser() == 0) {
                    service.enabled = true;
                    service.uuid = "" + lsitResponse.get(i).getUuid();
                } else if (lsitResponse.get(i).getIsAnser() == 1) {

                    //赋值录音URL、录音时长、录音介绍
                    service.extraText = lsitResponse.get(i).getVoiceUrl();
                    // These voice fields are copied into the AnswerInfo in the answered branch
                    // below.
                    service.extraCount = lsitResponse.get(i).getVoiceTime();
                    service.uuid = "" + lsitResponse.get(i).getUuid();
                    service.extraLabel = lsitResponse.get(i).getWordContent();

                    service.enabled = false;
                }


            }

            if (service.enabled) {

                // NoAnswerActivity receives only docID and an AnswerInfo that holds the uuid. Even
                // so, every payload key read below must exist, because get returns null for a
                // missing key and the getAs call after it then throws.
                service.intent = new Intent(service.context, NoAnswerActivity.class);
                int type = service.payloadJson.get("type").getAsInt();
                int Expert_ID = service.payloadJson.get("Expert_ID").getAsInt();
                String ConsultationContent = service.payloadJson.get("ConsultationContent").getAsString();
                String Image1 = service.payloadJson.get("Image1").getAsString();
                String Image2 = service.payloadJson.get("Image2").getAsString();
                String Image3 = service.payloadJson.get("Image3").getAsString();
                String CreateTime = service.payloadJson.get("CreateTime").getAsString();
                int HearCount = service.payloadJson.get("HearCount").getAsInt();
                String ImageUrl = service.payloadJson.get("ImageUrl").getAsString();
                String DoctorName = service.payloadJson.get("DoctorName").getAsString();
                int TraceID = service.payloadJson.get("uuid").getAsInt();
                AnswerInfo answerInfo = new AnswerInfo();
                // service.uuid must be decimal text: "42" gives 42, and anything else makes
                // parseInt throw NumberFormatException.
                answerInfo.setUuid(Integer.parseInt(service.uuid));
                service.extras.putInt("docID", Expert_ID);
                service.extras.putSerializable("object", answerInfo);


            } else if (!service.enabled) {
                // From this point enabled reads true, whichever branch ran.
                service.enabled = true;
                service.intent = new Intent(service.context, MyAnswerDetilsActivity.class);
                int type = service.payloadJson.get("type").getAsInt();
                int Expert_ID = service.payloadJson.get("Expert_ID").getAsInt();
                String ConsultationContent = service.payloadJson.get("ConsultationContent").getAsString();
                String Image1 = service.payloadJson.get("Image1").getAsString();
                String Image2 = service.payloadJson.get("Image2").getAsString();
                String Image3 = service.payloadJson.get("Image3").getAsString();
                String CreateTime = service.payloadJson.get("CreateTime").getAsString();
                int HearCount = service.payloadJson.get("HearCount").getAsInt();
                String ImageUrl = service.payloadJson.get("ImageUrl").getAsString();
                String DoctorName = service.payloadJson.get("DoctorName").getAsString();
                int TraceID = service.payloadJson.get("uuid").getAsInt();
                AnswerInfo answerInfo = new AnswerInfo();
                answerInfo.setUuid(Integer.parseInt(service.uuid));
                answerInfo.setDoctorName(DoctorName);
                answerInfo.setConsultationContent(ConsultationContent);
                answerInfo.setImage1(Image1);
                answerInfo.setImage2(Image2);
                answerInfo.setImage3(Image3);
                answerInfo.setExpert_ID(Expert_ID);
                answerInfo.setTraceID(TraceID);
                answerInfo.setType(type);


                answerInfo.setCreateTime(CreateTime);
                answerInfo.setHearCount(HearCount);
                answerInfo.setImageUrl(ImageUrl);

                //音频信息
                answerInfo.setVoiceUrl(service.extraText);
                // The voice time is stored as text, built by string concatenation.
                answerInfo.setVoiceTime("" + service.extraCount);
                answerInfo.setWordContent(service.extraLabel);

                // The type extra "answer" is set only on this path, together with the fully filled
                // AnswerInfo.
                service.extras.putSerializable("object", answerInfo);
                service.extras.putString("type", "answer");
            }

            if (service.intent != null) {
                // NEW_TASK lets startActivity work from a context that is not an Activity.
                service.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // "uuid2" carries badgeId, while "uuid" carries the entry uuid text chosen in the
                // loop.
                service.intent.putExtra("uuid2", service.badgeId);
                service.intent.putExtra("uuid", service.uuid);
                // Adds the bundle filled above, so docID, object and type travel with the Intent.
                service.intent.putExtras(service.extras);
                service.context.startActivity(service.intent);
            }


        }

    }

    /**
     * Server, request and network errors are all ignored; no screen opens and the service fields
     * keep their values.
     */
    @Override
    public void onServerError(String code) {

    }

    @Override
    public void onRequestError(String statusCode) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {


    }
}
