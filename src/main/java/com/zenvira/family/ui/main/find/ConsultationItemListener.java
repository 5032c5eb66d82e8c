/*
 * Handles taps on rows of FindFragment's consultation list. Each handler reads the tapped entry
 * from fragment.items by adapter position, then either writes shared state back into the fragment
 * or starts another screen. onLikeClick handles voice playback and chooses between playing at once
 * and starting a pay order, using the item's free and listen flags plus an order id cached in the
 * "listen" preferences. onVoiceClick adds or removes a praise according to the item's isPraise
 * value. Item taps open a detail screen for a result, and grid taps open an image pager over the
 * item's non-empty images.
 */
package com.zenvira.family.ui.main.find;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.model.GetVoiceAndWordsConsultationListByUserID;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

import java.util.ArrayList;

class ConsultationItemListener implements FindAdapter.FindListener {
    final FindFragment fragment;

    ConsultationItemListener(FindFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLikeClick(int position, TextView playText) {
        // The tapped text view, position and item are stored on the fragment so that later
        // playback, ordering and animation code works on this row.
        fragment.playText = playText;
        fragment.playingPosition = position;
        fragment.currentItem = fragment.items.get(position);
        int isListen = fragment.currentItem.getIsListen();
        fragment.expertId = fragment.currentItem.getExpert_ID();
        fragment.payNotifyUrl = fragment.currentItem.getDoctorName();
        fragment.consultationId = fragment.currentItem.getUuid();
        // The item's relative voice path is appended to the fixed service host to form the address
        // to play.
        fragment.audioUrl = "https://health-service.example" + fragment.currentItem.getVoiceUrl();
        SharedPreferences sharedPreferences = fragment.getActivity().getSharedPreferences("listen", Context.MODE_PRIVATE);
        // A paid listen leaves an order id stored under "uuid=" plus the consultation id; "-123"
        // is the default when nothing is stored, and the checks below compare against it.
        fragment.orderId = sharedPreferences.getString("uuid=" + fragment.consultationId, "-123");
        // Items without a voice path do nothing. Otherwise the checks run in order: a free item
        // plays and sets pendingCount to 1, so VoicePlayHandler sends the free-listen request
        // once; a cached order id plays; isListen 1 plays; anything else creates a pay order
        // instead of playing.
        if (fragment.currentItem.getVoiceUrl() != null) {
            if (fragment.currentItem.getIsFree() == 1) {
                fragment.togglePlayback();
                fragment.pendingCount = 1;
            } else if (!fragment.orderId.equals("-123")) {
                fragment.togglePlayback();
            } else if (isListen == 1) {
                Log.d("!null", "第二次" + fragment.orderId);
                fragment.togglePlayback();
            } else {
                Log.d("null", "第一次");
                fragment.createPayOrder();
            }
        }
    }

    @Override
    public void onUserPhotoClick(int position) {
        GetVoiceAndWordsConsultationListByUserID data = fragment.items.get(position);
        // A chat opens only when the item's user id differs from fragment.userId; tapping a
        // matching photo does nothing.
        if (fragment.userId != data.getUserID()) {
            Intent intent = new Intent(fragment.getContext(), ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", data.getNickName());
            bundle.putString("reciver", data.getUserID() + "");
            intent.putExtras(bundle);
            fragment.startActivity(intent);
        }
    }

    @Override
    public void onDocPhotoClick(int position) {
    }

    @Override
    public void onItemClick(int position) {
        fragment.selectedIndex = position;
        GetVoiceAndWordsConsultationListByUserID data = fragment.items.get(position);
        // Consultation type 1 opens HotTipXqActivity with type 0 under request code 2; any other
        // type opens TzXqActivity with the poster's user id under request code 3, so the two
        // results can be told apart when they return.
        if (data.getConsultationType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", data);
            bundle.putInt("type", 0);
            Intent intent = new Intent(fragment.getActivity(), HotTipXqActivity.class);
            intent.putExtras(bundle);
            intent.putExtra("uuid", data.getUuid() + "");
            fragment.startActivityForResult(intent, 2);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", data);
            Intent intent = new Intent(fragment.getActivity(), TzXqActivity.class);
            intent.putExtras(bundle);
            intent.putExtra("uuid", data.getUuid() + "");
            intent.putExtra("UserID", data.getUserID());
            fragment.startActivityForResult(intent, 3);
        }
    }

    @Override
    public void onGridItemClick(int position, int gridIndex) {
        GetVoiceAndWordsConsultationListByUserID data = fragment.items.get(position);
        // Up to six image paths are collected in order, skipping null or empty ones, and each is
        // prefixed with the service host. For example, with only image1 and image3 set the list
        // has two URLs, and gridIndex 1 opens the second one, image3.
        ArrayList<String> photoUrls = new ArrayList<String>();
        if (data.getImage1() != null && !data.getImage1().equals("")) {
            photoUrls.add("https://health-service.example" + data.getImage1());
        }
        if (data.getImage2() != null && !data.getImage2().equals("")) {
            photoUrls.add("https://health-service.example" + data.getImage2());
        }
        if (data.getImage3() != null && !data.getImage3().equals("")) {
            photoUrls.add("https://health-service.example" + data.getImage3());
        }
        if (data.getImage4() != null && !data.getImage4().equals("")) {
            photoUrls.add("https://health-service.example" + data.getImage4());
        }
        if (data.getImage5() != null && !data.getImage5().equals("")) {
            photoUrls.add("https://health-service.example" + data.getImage5());
        }
        if (data.getImage6() != null && !data.getImage6().equals("")) {
            photoUrls.add("https://health-service.example" + data.getImage6());
        }
        Intent intent = new Intent(fragment.getActivity(), ImagePagerActivity.class);
        intent.putExtra("image_urls", photoUrls);
        intent.putExtra("image_index", gridIndex);
        fragment.startActivity(intent);
    }

    @Override
    public void onVoiceClick(int position, ImageView likeIcon, TextView likeText) {
        GetVoiceAndWordsConsultationListByUserID data = fragment.items.get(position);
        // The item's isPraise, praise count and consultation type are copied into totalCount,
        // praiseCount and extraCount on the fragment before the praise call.
        fragment.totalCount = data.getIsPraise();
        fragment.praiseCount = data.getPraiseCount();
        fragment.extraCount = data.getConsultationType();
        Log.d("isPraise", fragment.totalCount + "");
        // isPraise 0 adds a praise and 1 removes it; any other value leaves the item unchanged.
        if (fragment.totalCount == 0) {
            fragment.addPraise(likeIcon, likeText, fragment.extraCount, data.getUuid(), position);
        }
        if (fragment.totalCount == 1) {
            fragment.cancelPraise(likeIcon, likeText, fragment.extraCount, data.getUuid(), position);
        }
    }
}
