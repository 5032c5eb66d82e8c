/*
 * Handles taps on answer rows by writing the tapped answer's state into shared fields of
 * DocXqActivity, then calling the activity's play, popup, payment or praise methods, which read
 * what the latest tap stored. Positions arrive as layout positions where row 0 is the header, so
 * every method subtracts one to index activity.consultations.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

import java.util.ArrayList;

class AnswerActionHandler implements AnswerAdapter.AnswerActionListener {

    final DocXqActivity activity;

    AnswerActionHandler(DocXqActivity activity){
        this.activity = activity;
    }

    /**
     * Acts only when the answer's status is 1. A saved order for this consultation goes straight
     * to showMenu. Otherwise, a free answer, or one already heard (isListen 1), opens
     * showPopupContent for text content (type 1) or showMenu for voice. Any other answer starts a
     * payment order. These branches mirror the labels AnswerAdapter draws on the voice button.
     */
    @Override
    public void onVoiceClick(int position) {
        activity.playPosition = position;
        activity.answer = activity.consultations.get(position - 1);
        int st = activity.answer.getIsListen();
        Log.d("isListen", st + "");
        activity.consultationId = activity.answer.getUuiD();
        activity.payType = activity.answer.getType_content();
        //获取当前按钮的语音文件
        activity.audioUrl = "https://api.example" + activity.answer.getVoiceUrl();
        Log.d("getUrl", activity.audioUrl);
        SharedPreferences sp = activity.getSharedPreferences("listen", Context.MODE_PRIVATE);
        // "-123" is the default returned when no order id is saved under "uuid=" plus the
        // consultation id, and the check below treats it as no order yet.
        activity.orderId = sp.getString("uuid=" + activity.consultationId, "-123");
        //判断该回答式咨询状态
        if (activity.answer.getConsultationStatus() == 1) {
            //判断是预咨询还是播放
            //播放
            if (!activity.orderId.equals("-123")) {
                activity.showMenu();

            } else {
                //生成订单后的第一次点播，要根据该咨询是否为付费咨询和是否支持一元旁听单独处理
                if (activity.answer.getIsFree() == 1) {
                    //limit free
                    if (activity.answer.getType_content() == 1) {
                        activity.showPopupContent();
                    } else {
                        activity.showMenu();
                    }
                } else {
                    //not limit free
                    if (st == 1) {
                        if (activity.answer.getType_content() == 1) {
                            activity.showPopupContent();
                        } else {
                            activity.showMenu();
                        }
                    } else {
                        //付费列表第一次
                        Log.d("null", "第一次");
                        activity.insertPayOrder();
                    }
                }
            }
        }
    }

    /**
     * Builds the image list the same way AnswerAdapter fills its grid, skipping null or empty
     * slots in slot order, so the grid index points at the same picture. For example, with image1
     * empty and image2 and image3 set, index 0 opens image2.
     */
    @Override
    public void onImageClick(int position, int index) {
        AnswerDocXq ob = activity.consultations.get(position - 1);
        ArrayList<String> listImage = new ArrayList<>();
        if (ob.getImage1() != null && !ob.getImage1().equals("")) {
            listImage.add("https://api.example" + ob.getImage1());
        }
        if (ob.getImage2() != null && !ob.getImage2().equals("")) {
            listImage.add("https://api.example" + ob.getImage2());
        }
        if (ob.getImage3() != null && !ob.getImage3().equals("")) {
            listImage.add("https://api.example" + ob.getImage3());
        }
        if (ob.getImage4() != null && !ob.getImage4().equals("")) {
            listImage.add("https://api.example" + ob.getImage4());
        }
        if (ob.getImage5() != null && !ob.getImage5().equals("")) {
            listImage.add("https://api.example" + ob.getImage5());
        }
        if (ob.getImage6() != null && !ob.getImage6().equals("")) {
            listImage.add("https://api.example" + ob.getImage6());
        }
        Intent intent = new Intent(activity, ImagePagerActivity.class);
        intent.putExtra("image_urls", listImage);
        intent.putExtra("image_index", index);
        activity.startActivity(intent);
    }

    /**
     * Keeps the list index on the activity as selectedIndex, then opens the detail screen with the
     * answer as a Serializable and type 2, awaiting a result under request code 2.
     */
    @Override
    public void onConsultClick(int position) {
        activity.selectedIndex = position - 1;
        AnswerDocXq consultationEntity = activity.consultations.get(position - 1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", consultationEntity);
        bundle.putInt("type", 2);
        Intent intent = new Intent(activity, HotTipXqActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 2);
    }

    /**
     * praiseAction is set to 1 right before the checks, so only the praise state picks the call: 0
     * praises, 1 cancels, and any other value does nothing.
     */
    @Override
    public void onPraiseClick(int position, ImageView praiseIcon, TextView praiseCount) {
        AnswerDocXq consultation = activity.consultations.get(position - 1);
        activity.praiseState = consultation.getIsPraise();
        activity.praiseCount = consultation.getPraiseCount();
        activity.praiseAction = 1;
        if (activity.praiseState == 0 && activity.praiseAction == 1) {
            activity.praise(activity.praiseAction, praiseIcon, praiseCount, position - 1, consultation.getUuiD());
        }
        if (activity.praiseState == 1 && activity.praiseAction == 1) {
            activity.cancelPraise(activity.praiseAction, praiseIcon, praiseCount, position - 1, consultation.getUuiD());
        }
    }
}
