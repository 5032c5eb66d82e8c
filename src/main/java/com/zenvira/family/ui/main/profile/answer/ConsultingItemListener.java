/*
 * Turns row actions from AnswerDocAdapter into work on AllConsultingListActivity, reading and
 * writing that activity's fields directly. onLikeClick configures ListenPayController for a
 * consultation and starts its pay flow, with a VoicePlayListener reporting back by list position.
 * onRateClick opens the image pager and onDocClick opens the detail screen for a result.
 * onVoiceClick likes or unlikes the consultation according to its current praise flag.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.model.AnswerDocXq;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

import java.util.ArrayList;

class ConsultingItemListener implements AnswerDocAdapter.OnDocActionListener {
    final AllConsultingListActivity listener;

    ConsultingItemListener(AllConsultingListActivity activity)
    {
        this.listener = activity;

    }

    @Override
    public void onLikeClick(int position, ImageView likeIcon){
        AnswerDocXq consultant = listener.consultings.get(position);
        // Only consultations with status 1 start the listen flow; a tap on a consultation with any
        // other status does nothing.
        if(consultant.getConsultationStatus() == 1) {
            // The position is saved on the activity before the controller call, and the instance
            // from getInstance is reconfigured through its chained setters on every tap.
            listener.listenPosition=position;
            listener.audioPlayer = ListenPayController.getInstance(listener)
                    .setConsultationId(listener.consultings.get(position).getUuiD())
                    .setAnchorView(listener.recyclerView)
                    .setBizType(listener.consultings.get(position).getType_content())
                    .setTitle(listener.consultings.get(position).getMaincontent())
                    .setExpertId(listener.docId)
                    .setPlayIcon(likeIcon)
                    .setReadFlag(listener.consultings.get(position).getIsFree())
                    .setListenFlag(listener.consultings.get(position).getIsListen())
                    .setAudioUrl("https://clinic.example" + listener.consultings.get(position).getVoiceUrl())
                    .setStateListener(new VoicePlayListener(this,position))
                    .pay();

        }

    }

    @Override
    public void onRateClick(int viewPosition, int position) {
        //跳转到显示多张图片的页面
        AnswerDocXq consultant = listener.consultings.get(viewPosition);
        // Each of the six image fields is added only when it is non-null and non-empty, so the
        // list is compacted: with image1 empty and image2 and image3 set, image2 becomes index 0.
        ArrayList<String> imgs=new ArrayList<>();
        if(consultant.getImage1()!=null&&!consultant.getImage1().equals(""))
        {
            imgs.add("https://clinic.example"+consultant.getImage1());
        }
        if(consultant.getImage2()!=null&&!consultant.getImage2().equals(""))
        {
            imgs.add("https://clinic.example"+consultant.getImage2());
        }
        if(consultant.getImage3()!=null&&!consultant.getImage3().equals(""))
        {
            imgs.add("https://clinic.example"+consultant.getImage3());
        }
        if(consultant.getImage4()!=null&&!consultant.getImage4().equals(""))
        {
            imgs.add("https://clinic.example"+consultant.getImage4());
        }
        if(consultant.getImage5()!=null&&!consultant.getImage5().equals(""))
        {
            imgs.add("https://clinic.example"+consultant.getImage5());
        }
        if(consultant.getImage6()!=null&&!consultant.getImage6().equals(""))
        {
            imgs.add("https://clinic.example"+consultant.getImage6());
        }
        Intent img = new Intent(listener, ImagePagerActivity.class);
        img.putExtra("image_urls",imgs);
        img.putExtra("image_index",position);
        listener.startActivity(img);
    }

    @Override
    public void onDocClick(int position) {
        listener.clickedPosition = position;
        AnswerDocXq consultant = listener.consultings.get(position);
        // The whole consultation travels as a Serializable under "object", together with type 2,
        // and the result returns to the activity under request code 1.
        Bundle bundle1 = new Bundle();

        bundle1.putSerializable("object", consultant);
        bundle1.putInt("type",2);

        Intent intent = new Intent(listener, HotTipXqActivity.class);
        intent.putExtras(bundle1);
        listener.startActivityForResult(intent, 1);
    }


    @Override
    public void onVoiceClick(int position, ImageView praiseIcon, TextView praiseCoutText) {
        AnswerDocXq consultant = listener.consultings.get(position);
        // pageCount takes the praise flag and unused takes the current count, which the praise
        // callbacks then raise or lower; with unusedPosition fixed at 1, the choice rests on the
        // flag alone, and a flag other than 0 or 1 does nothing.
        listener.pageCount = consultant.getIsPraise();
        listener.unused =  consultant.getPraiseCount();
        listener.unusedPosition = 1;
        if (listener.pageCount == 0 && listener.unusedPosition == 1) {
            listener.praise(listener.unusedPosition,praiseIcon,praiseCoutText,position-1,consultant.getUuiD());
        }
        if (listener.pageCount == 1 && listener.unusedPosition == 1 ) {
            listener.cancelPraise(listener.unusedPosition,praiseIcon,praiseCoutText,position-1,consultant.getUuiD());
        }
    }
}
