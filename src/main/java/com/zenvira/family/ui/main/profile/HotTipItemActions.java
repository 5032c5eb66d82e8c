/*
 * Handles taps on rows of the consultation list: audio play-and-pay, image preview, opening the
 * detail screen, praising or un-praising, and starting a chat with the asker. Each handler looks
 * up the HotTip at the given position in fragment.consultations, so positions must index that list
 * as it is currently filled. Praise handling copies the row's praise flag and count into fragment
 * fields before handing off to the fragment's insert or cancel request; the praise callbacks then
 * read those fields.
 */
package com.zenvira.family.ui.main.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.model.HotTip;
import com.zenvira.family.ui.main.HotTipAdapter;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.answer.ListenPayController;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

import java.util.ArrayList;

/**
 * 问题列表项的各种交互回调
 */
class HotTipItemActions implements HotTipAdapter.HotTipActionListener {
    final ConsultListFragment fragment;

    HotTipItemActions(ConsultListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageClick(int position, ImageView playBtn) {
        // Only rows with consultationStatus 1 react to this tap; others do nothing.
        if (fragment.consultations.get(position).getConsultationStatus() == 1) { // 语音播放
            fragment.listenPosition = position;
            // A shared controller instance is set up with the row's id, type, title, expert, free
            // and listen flags, and the voice path joined to the server base address; pay() then
            // runs. VoicePlayCallback reports back for this row.
            fragment.audioController = ListenPayController.getInstance(fragment.getActivity())
                    .setConsultationId(fragment.consultations.get(position).getUuiD())
                    .setAnchorView(fragment.recyclerView)
                    .setBizType(fragment.consultations.get(position).getType_content())
                    .setTitle(fragment.consultations.get(position).getMaincontent())
                    .setExpertId(fragment.consultations.get(position).getExpert_ID())
                    .setPlayIcon(playBtn)
                    .setReadFlag(fragment.consultations.get(position).getIsFree())
                    .setListenFlag(fragment.consultations.get(position).getIsListen())
                    .setAudioUrl("https://consult-app.example" + fragment.consultations.get(position).getVoiceUrl())
                    .setStateListener(new VoicePlayCallback(this, position))
                    .pay();
        }
    }

    @Override
    public void onSubItemClick(int position, int which) {
        HotTip hotTip = fragment.consultations.get(position);
        ArrayList<String> imgList = new ArrayList<>();
        // Each of the six image fields is added only when it is non-null and non-empty, in order 1
        // to 6, so empty fields shrink the list. Example: only images 1 and 3 set gives a
        // two-entry list.
        if (hotTip.getImage1() != null && !hotTip.getImage1().equals("")) {
            String url1 = "https://consult-app.example" + hotTip.getImage1();
            imgList.add(url1);
        }
        if (hotTip.getImage2() != null && !hotTip.getImage2().equals("")) {
            imgList.add("https://consult-app.example" + hotTip.getImage2());
        }
        if (hotTip.getImage3() != null && !hotTip.getImage3().equals("")) {
            imgList.add("https://consult-app.example" + hotTip.getImage3());
        }
        if (hotTip.getImage4() != null && !hotTip.getImage4().equals("")) {
            imgList.add("https://consult-app.example" + hotTip.getImage4());
        }
        if (hotTip.getImage5() != null && !hotTip.getImage5().equals("")) {
            imgList.add("https://consult-app.example" + hotTip.getImage5());
        }
        if (hotTip.getImage6() != null && !hotTip.getImage6().equals("")) {
            imgList.add("https://consult-app.example" + hotTip.getImage6());
        }
        Intent intent = new Intent(fragment.getContext(), ImagePagerActivity.class);
        intent.putExtra("image_urls", imgList);
        // which is passed as the pager's starting index.
        intent.putExtra("image_index", which);
        fragment.startActivity(intent);
    }

    @Override
    public void onItemClick(int position) { // 整个问题点击跳转详情
        // praisePosition stores the opened row before the detail screen starts with request code
        // 2.
        fragment.praisePosition = position;
        HotTip hotTip = fragment.consultations.get(position);
        Log.e("hotTip11111", "" + position);
        Bundle bundle = new Bundle();
        // The whole HotTip is passed as a Serializable under "object", together with type 1.
        bundle.putSerializable("object", hotTip);
        bundle.putInt("type", 1);
        Intent intent = new Intent(fragment.getContext(), HotTipXqActivity.class);
        intent.putExtras(bundle);
        fragment.startActivityForResult(intent, 2);
    }

    @Override
    public void onPraiseClick(int position, ImageView view, TextView praiseNum) {//点击点赞
        HotTip hotTip = fragment.consultations.get(position);
        // viewCount holds the row's praise flag and shareCount its count; the praise callbacks
        // change shareCount by one.
        fragment.viewCount = hotTip.getIsPraise();
        fragment.shareCount = hotTip.getPraiseCount();
        // commentPosition is set to 1 here, so the second half of each check below is always true
        // and the flag alone picks the request.
        fragment.commentPosition = 1;

        // A flag of 0 sends a praise and a flag of 1 sends a cancel; any other value sends
        // nothing. Both requests use the row's uuid and position.
        if (fragment.viewCount == 0 && fragment.commentPosition == 1) {  //点击点赞图标

            fragment.insertPraise(view, praiseNum, fragment.commentPosition, hotTip.getUuiD(), position);

        }
        if (fragment.viewCount == 1 && fragment.commentPosition == 1) { //取消点赞

            fragment.cancelPraise(view, praiseNum, fragment.commentPosition, hotTip.getUuiD(), position);

        }

    }

    @Override
    public void onPlayClick(int position) {
        HotTip hotTip = fragment.consultations.get(position);
        // The chat opens only when the asker is not the logged-in user; tapping one's own question
        // does nothing.
        if (fragment.userId != (hotTip.getUser_ID())) {
            Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", hotTip.getNickName());
            bundle.putString("reciver", hotTip.getUser_ID() + "");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }
}
