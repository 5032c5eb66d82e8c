/*
 * Reacts to taps on items in the search-result tip list, and each handler reads the HotTip at the
 * given position from activity.hotTips. Voice taps copy the tip's details into shared activity
 * fields and then play audio, show a guide or start payment. Photo, tip and comment taps open the
 * image pager, the detail screen or a chat, and like taps choose between praising and cancelling.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.model.HotTip;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;
import com.zenvira.family.ui.medical.DoctorTipAdapter;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

import java.util.ArrayList;

/**
 * 搜索结果荐贴事件回调
 */
class SearchTipCallback implements DoctorTipAdapter.OnTipActionListener {

    final SearchActivity activity;

    SearchTipCallback(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoiceClick(int position, TextView tvAudioDuration) {
        // These activity fields are set before any of the activity's audio, guide or payment
        // methods are called below.
        activity.position = position;
        activity.hotTip = activity.hotTips.get(position);
        activity.titleView = tvAudioDuration;
        int isListen = activity.hotTip.getIsListen();

        activity.consultationId = activity.hotTip.getUuiD();
        activity.expertId = activity.hotTip.getExpert_ID();
        activity.payType = activity.hotTip.getType_content();
        activity.price = activity.hotTip.getExpertPrice();
        activity.audioUrl = "https://app-server.example" + activity.hotTip.getVoiceUrl();
        Log.d("getUrl", activity.audioUrl);

        SharedPreferences sharedPreferences = activity.getApplication().getSharedPreferences("listen", Context.MODE_PRIVATE);
        // Reads an order id saved per consultation under the key uuid=<consultationId> in the
        // listen preferences; "-123" is returned when none is stored.
        activity.orderId = sharedPreferences.getString("uuid=" + activity.consultationId, "-123");
        // Nothing happens unless consultationStatus is 1. Free tips and tips already listened to
        // (isListen 1) show the guide when type_content is 1 and otherwise toggle audio, and only
        // the free path resets currentPage to 1. A paid tip not yet heard starts a payment order.
        if (activity.hotTip.getConsultationStatus() == 1) { //判断荐贴回复状态
            if (activity.hotTip.getIsFree() == 1) { //值为1表示免费听
                if (activity.hotTip.getType_content() == 1) { //判断围观类型
                    activity.showGuide();
                } else {
                    activity.toggleAudio();
                    activity.currentPage = 1;
                }
            } else {
                if (isListen == 1) { //判断是否听过，1表示听过
                    if (activity.hotTip.getType_content() == 1) { //判断围观类型
                        activity.showGuide();
                    } else {
                        //播放声音
                        activity.toggleAudio();
                    }
                } else {  //没有听过，需要调起支付
                    activity.createPayOrder();
                }
            }
        }
    }

    @Override
    public void onPhotoClick(int position, int which) {
        HotTip hotTip = activity.hotTips.get(position);

        ArrayList<String> photoList = new ArrayList<>();
        // Up to six image slots are collected in order, skipping null or empty ones and prefixing
        // the server address. Skipped slots close up, so with image1 empty and image2 and image3
        // set, the list has two URLs and image2 is at index 0.
        if (hotTip.getImage1() != null && !hotTip.getImage1().equals("")) {
            photoList.add("https://app-server.example" + hotTip.getImage1());
        }
        if (hotTip.getImage2() != null && !hotTip.getImage2().equals("")) {
            photoList.add("https://app-server.example" + hotTip.getImage2());
        }
        if (hotTip.getImage3() != null && !hotTip.getImage3().equals("")) {
            photoList.add("https://app-server.example" + hotTip.getImage3());
        }
        if (hotTip.getImage4() != null && !hotTip.getImage4().equals("")) {
            photoList.add("https://app-server.example" + hotTip.getImage4());
        }
        if (hotTip.getImage5() != null && !hotTip.getImage5().equals("")) {
            photoList.add("https://app-server.example" + hotTip.getImage5());
        }
        if (hotTip.getImage6() != null && !hotTip.getImage6().equals("")) {
            photoList.add("https://app-server.example" + hotTip.getImage6());
        }

        Intent photoIntent = new Intent(activity, ImagePagerActivity.class);
        photoIntent.putExtra("image_urls", photoList);
        // which is passed unchanged as the pager's starting index.
        photoIntent.putExtra("image_index", which);
        activity.startActivity(photoIntent);
    }

    @Override
    public void onTipClick(int position) {
        // selectedIndex is recorded before the detail screen is launched with request code 2. The
        // bundle carries type 1 and the serialized HotTip under "object".
        activity.selectedIndex = position;
        HotTip hotTip = activity.hotTips.get(position);
        Bundle bundle = new Bundle();
        bundle.putInt("type", 1);
        bundle.putSerializable("object", hotTip);
        Intent intent = new Intent(activity, HotTipXqActivity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    public void onLikeClick(int position, ImageView imgPraise, TextView tvConunt) {
        HotTip hotTip = activity.hotTips.get(position);
        // The tip's praise flag is stored in pageSize and its praise count in retryCount.
        // loadCount is set to 1 just before both checks, so the choice rests on the flag alone: 0
        // praises, 1 cancels, and any other value does nothing.
        activity.pageSize = hotTip.getIsPraise();
        activity.retryCount = hotTip.getPraiseCount();
        activity.loadCount = 1;
        if (activity.pageSize == 0 && activity.loadCount == 1) {
            activity.praise(imgPraise, tvConunt, activity.loadCount, hotTip.getUuiD(), position);
        }
        if (activity.pageSize == 1 && activity.loadCount == 1) {
            activity.cancelPraise(imgPraise, tvConunt, activity.loadCount, hotTip.getUuiD(), position);
        }
    }

    @Override
    public void onCommentClick(int position) {
        HotTip hotTip = activity.hotTips.get(position);
        // Opens a chat only when the tip's author is not the current user; the author's id is
        // passed as a string under "reciver".
        if (activity.userId != hotTip.getUser_ID()) {
            Intent intent = new Intent(activity, ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", hotTip.getNickName());
            bundle.putString("reciver", hotTip.getUser_ID() + "");
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
