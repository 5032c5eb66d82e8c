/*
 * Routes the row actions of HomeFragment's tip list. Each voice, photo, card, like or comment tap
 * looks up the HotTip at the given position in fragment.tips, then starts another screen or calls
 * back into the fragment. The voice path first writes the current tip, ids, price, audio URL, pay
 * type and stored order id into fragment fields, then calls showTip, shareArticle or
 * insertPayOrder; WxPayOrderListener later reads orderId from there. The like path loads
 * pendingIndex and pendingCount, which PraiseCallback and UnpraiseCallback then step by one.
 */
package com.zenvira.family.ui.main.home;

import android.app.Activity;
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
 * Tip列表项回调：语音、图片、点赞、聊天、详情跳转
 *
 */
class HotTipItemListener implements DoctorTipAdapter.OnTipActionListener {

    final HomeFragment fragment;

    HotTipItemListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // 播放语音或回答
    @Override
    public void onVoiceClick(int position, TextView count) {
        // Every handler indexes fragment.tips directly, so the adapter's positions must match the
        // list HotTipListCallback last loaded; an out-of-range position makes List.get throw.
        fragment.playIndex = position;
        fragment.currentTip = fragment.tips.get(position);
        // Keeps the tapped row's count TextView in fragment.actionText for the fragment's later
        // use.
        fragment.actionText = count;
        fragment.expertId = fragment.currentTip.getExpert_ID();
        int listenFlag = fragment.currentTip.getIsListen();
        fragment.consultationId = fragment.currentTip.getUuiD();
        fragment.price = fragment.currentTip.getExpertPrice();
        fragment.audioUrl = "https://app.example" + fragment.currentTip.getVoiceUrl();
        fragment.payType = fragment.currentTip.getType_content();
        Log.d("getUrl", fragment.audioUrl);
        // Order ids are stored per consultation in the private "listen" preferences under "uuid="
        // plus the tip's uuid, e.g. uuid abc is looked up as "uuid=abc". When nothing is stored,
        // orderId takes the literal default "-123".
        SharedPreferences sp = fragment.getContext().getSharedPreferences("listen",
                Activity.MODE_PRIVATE);
        fragment.orderId = sp.getString("uuid=" + fragment.consultationId,
                "-123");
        // Only consultationStatus 1 reacts; any other status keeps the fields set above and does
        // nothing more.
        if (fragment.currentTip.getConsultationStatus() == 1) {
            // Free tips skip the listen check: type_content 1 shows the text answer; any other
            // value goes through shareArticle and sets listenStatus to 1.
            if (fragment.currentTip.getIsFree() == 1) {// 免费直接回答
                if (fragment.currentTip.getType_content() == 1) {
                    fragment.showTip();
                } else {
                    fragment.shareArticle();
                    fragment.listenStatus = 1;
                }
            } else {
                // Paid tips open only when isListen is 1, again split on type_content 1 versus the
                // rest; otherwise insertPayOrder is called. For example, isFree 0 with isListen 0
                // ends in insertPayOrder, and isFree 0, isListen 1, type_content 2 ends in
                // shareArticle.
                if (listenFlag == 1) {
                    if (fragment.currentTip.getType_content() == 1) {
                        Log.d("======", "文字回答");
                        fragment.showTip();
                    } else {
                        Log.d("======", "语音回答");
                        fragment.shareArticle();
                    }
                } else {
                    fragment.insertPayOrder();
                }
            }
        }
    }

    // 图片大图查看
    @Override
    public void onPhotoClick(int position, int index) {
        HotTip currentTip = fragment.tips.get(position);
        // Collects up to six image URLs in slot order, skipping null or empty paths, each prefixed
        // with the same host as the audio URL.
        ArrayList<String> arrayList = new ArrayList<String>();
        if (currentTip.getImage1() != null && !currentTip.getImage1().equals("")) {
            arrayList.add("https://app.example" + currentTip.getImage1());
        }
        if (currentTip.getImage2() != null && !currentTip.getImage2().equals("")) {
            arrayList.add("https://app.example" + currentTip.getImage2());
        }
        if (currentTip.getImage3() != null && !currentTip.getImage3().equals("")) {
            arrayList.add("https://app.example" + currentTip.getImage3());
        }
        if (currentTip.getImage4() != null && !currentTip.getImage4().equals("")) {
            arrayList.add("https://app.example" + currentTip.getImage4());
        }
        if (currentTip.getImage5() != null && !currentTip.getImage5().equals("")) {
            arrayList.add("https://app.example" + currentTip.getImage5());
        }
        if (currentTip.getImage6() != null && !currentTip.getImage6().equals("")) {
            arrayList.add("https://app.example" + currentTip.getImage6());
        }

        // The pager receives the compacted list and the tapped index unchanged.
        Intent intent = new Intent((Activity) fragment.getActivity(),
                ImagePagerActivity.class);
        intent.putExtra("image_urls", arrayList);
        intent.putExtra("image_index", index);
        fragment.startActivity(intent);
    }

    // 进入详情
    @Override
    public void onTipClick(int position) {
        HotTip hotTip = fragment.tips.get(position);
        Log.e("hotTip11111", "" + position);
        // The whole HotTip travels as a Serializable under "object" with type 1, and the screen is
        // started with request code 1.
        Bundle mbundle = new Bundle();
        mbundle.putSerializable("object", hotTip);
        mbundle.putInt("type", 1);
        Intent intent = new Intent((Activity) fragment.getActivity(), HotTipXqActivity.class);
        intent.putExtras(mbundle);
        fragment.startActivityForResult(intent, 1);
    }

    // 点赞
    @Override
    public void onLikeClick(int position, ImageView icon, TextView countView) {
        HotTip currentTip = fragment.tips.get(position);
        // pendingIndex copies the tip's praise flag and pendingCount its count. The callbacks add
        // or subtract one from that copy, e.g. count 5 with flag 0 praises and shows 6.
        fragment.pendingIndex = currentTip.getIsPraise();
        fragment.pendingCount = currentTip.getPraiseCount();
        // playPosition is set to 1 just before both checks, so they reduce to the praise flag: 0
        // praises, 1 cancels, any other value does neither.
        fragment.playPosition = 1;
        if (fragment.pendingIndex == 0 && fragment.playPosition == 1) {
            fragment.praiseConsultation(icon, countView, fragment.playPosition,
                    currentTip.getUuiD(), position);// 点赞
        }

        if (fragment.pendingIndex == 1 && fragment.playPosition == 1) {
            fragment.cancelConsultationPraise(icon, countView, fragment.playPosition,
                    currentTip.getUuiD(), position);// 取消点赞
        }
    }

    // 进入聊天
    @Override
    public void onCommentClick(int position) {
        HotTip hotTip = fragment.tips.get(position);
        // Chat opens only when the tip's user id differs from fragment.userId; the receiver id is
        // sent as its string form.
        if (fragment.userId != hotTip.getUser_ID()) {
            Intent intentToRoommate = new Intent(fragment.getContext(), ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", hotTip.getNickName());
            bundle.putString("reciver", hotTip.getUser_ID() + "");
            intentToRoommate.putExtras(bundle);
            fragment.startActivity(intentToRoommate);
        }
    }
}
