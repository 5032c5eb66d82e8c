/*
 * Handles the actions on one tip row: voice playback, photo preview, opening the tip detail,
 * liking, and chatting with the author. Each handler looks up the tip by its row index in
 * fragment.hotTips. Much of the result is left in fragment fields rather than passed along.
 * PraiseCallback and CancelPraiseCallback read praiseCount, and WxOrderCallback reads orderId.
 * onVoiceClick therefore fills those fields before it calls showPopup, togglePlayback or
 * createPayOrder.
 */
package com.zenvira.family.ui.medical;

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
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

import java.util.ArrayList;

class HotTipItemCallback implements DoctorTipAdapter.OnTipActionListener {
    final MedicalFragment fragment;

    HotTipItemCallback(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onVoiceClick(int i, TextView textView) {

        // The row, tip, text view and ids are stored in the fragment before any branch, because
        // the playback and payment calls below take no arguments.
        this.fragment.position = i;
        this.fragment.hotTip = this.fragment.hotTips.get(i);
        this.fragment.selectedTextView = textView;
        int isListen = this.fragment.hotTip.getIsListen();
        this.fragment.consultationId = this.fragment.hotTip.getUuiD();
        this.fragment.payType = this.fragment.hotTip.getType_content();
        this.fragment.expertId = this.fragment.hotTip.getExpert_ID();
        this.fragment.price = this.fragment.hotTip.getExpertPrice();
        // Voice paths from the tip are relative and are joined to the fixed host.
        this.fragment.audioUrl = "https://app.example" + this.fragment.hotTip.getVoiceUrl();
        Log.d("getUrl", this.fragment.audioUrl   );
        SharedPreferences sharedPreferences = this.fragment.getContext().getSharedPreferences("listen", Context.MODE_PRIVATE);
        // The order id is read from the private listen preferences under the key
        // uuid=<consultationId>, with -123 when none is stored.
        this.fragment.orderId = sharedPreferences.getString("uuid=" + this.fragment.consultationId, "-123");
        // Only tips with consultation status 1 go on to play or pay. Any other status returns with
        // the fields above already set.
        if (this.fragment.hotTip.getConsultationStatus() != 1) {
            return;
        }
        // Free tips and already-listened tips play the same way: type_content 1 uses showPopup
        // and any other value uses togglePlayback. Only the free path with a non-1 type sets
        // freeFlag. Every other tip goes to createPayOrder.
        if (this.fragment.hotTip.getIsFree() == 1) {
            if (this.fragment.hotTip.getType_content() == 1) {
                this.fragment.showPopup();
            } else {
                this.fragment.togglePlayback();
                this.fragment.freeFlag = 1;
            }
        } else if (isListen == 1) {
            if (this.fragment.hotTip.getType_content() == 1) {
                this.fragment.showPopup();
            } else {
                Log.d("!null", "第二次" + this.fragment.orderId);
                this.fragment.togglePlayback();
            }
        } else {
            Log.d("null", "第一次");
            this.fragment.createPayOrder();
        }
    }

    @Override
    public void onPhotoClick(int position, int photoIndex) {
        HotTip item = this.fragment.hotTips.get(position);
        // Collects the non-empty image paths from the six slots in order, each joined to the host,
        // and skips null or empty slots. For example, with only slots 1 and 3 set the list holds
        // two URLs, at indexes 0 and 1.
        ArrayList arrayList = new ArrayList();
        if (!(item.getImage1() == null || item.getImage1().equals(""))) {
            arrayList.add("https://app.example" + item.getImage1());
        }
        if (!(item.getImage2() == null || item.getImage2().equals(""))) {
            arrayList.add("https://app.example" + item.getImage2());
        }
        if (!(item.getImage3() == null || item.getImage3().equals(""))) {
            arrayList.add("https://app.example" + item.getImage3());
        }
        if (!(item.getImage4() == null || item.getImage4().equals(""))) {
            arrayList.add("https://app.example" + item.getImage4());
        }
        if (!(item.getImage5() == null || item.getImage5().equals(""))) {
            arrayList.add("https://app.example" + item.getImage5());
        }
        if (!(item.getImage6() == null || item.getImage6().equals(""))) {
            arrayList.add("https://app.example" + item.getImage6());
        }
        Intent intent = new Intent(this.fragment.getContext(), ImagePagerActivity.class);
        intent.putExtra("image_urls", arrayList);
        intent.putExtra("image_index", photoIndex);
        this.fragment.startActivity(intent);
    }

    @Override
    public void onTipClick(int i) {
        // Remembers the row, then opens the detail screen with request code 2, passing the tip as
        // a Serializable under object together with type 1.
        this.fragment.selectedIndex = i;
        HotTip hotTip = this.fragment.hotTips.get(i);
        Log.e("hotTip11111", "" + i);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", hotTip);
        bundle.putInt("type", 1);
        Intent intent = new Intent(this.fragment.getContext(), HotTipXqActivity.class);
        intent.putExtras(bundle);
        this.fragment.startActivityForResult(intent, 2);
    }

    @Override
    public void onLikeClick(int i, ImageView imageView, TextView textView) {
        HotTip hotTip = this.fragment.hotTips.get(i);
        // The tip's like flag and count are copied into the fragment first, so the praise
        // callbacks add or subtract one from this tip's count. praiseType is set to 1 just before
        // it is tested, so only isPraise decides: 0 sends a like, 1 withdraws it, and any other
        // value does nothing.
        this.fragment.isPraise = hotTip.getIsPraise();
        this.fragment.praiseCount = hotTip.getPraiseCount();
        this.fragment.praiseType = 1;
        if (this.fragment.isPraise == 0 && this.fragment.praiseType == 1) {
            this.fragment.insertPraise(imageView, textView, this.fragment.praiseType, hotTip.getUuiD(), i);
        }
        if (this.fragment.isPraise == 1 && this.fragment.praiseType == 1) {
            this.fragment.cancelPraise(imageView, textView, this.fragment.praiseType, hotTip.getUuiD(), i);
        }
    }

    @Override
    public void onCommentClick(int i) {
        HotTip hotTip = this.fragment.hotTips.get(i);
        // Tapping a tip whose author id equals the fragment's userId opens nothing. Otherwise the
        // author's id is passed as decimal text under reciver.
        if (this.fragment.userId != hotTip.getUser_ID()) {
            Intent intent = new Intent(this.fragment.getContext(), ChatActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("name", hotTip.getNickName());
            bundle.putString("reciver", "" + hotTip.getUser_ID());
            intent.putExtras(bundle);
            this.fragment.startActivity(intent);
        }
    }
}
