/*
 * Turns taps on rows of the home search list into actions on HomeSearchActivity. Every callback
 * reads its row from activity.resultList by adapter position, so those positions must match that
 * list. A voice tap copies the row's ids, price and audio address into shared activity fields that
 * the payment and playback callbacks read later. The other taps open chat, detail, image pager or
 * web screens, or toggle a praise.
 */
package com.zenvira.family.ui.main.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.model.HomeSearchInfo;
import com.zenvira.family.ui.main.find.TzXqActivity;
import com.zenvira.family.ui.main.news.chat.ChatActivity;
import com.zenvira.family.ui.main.profile.answer.DocXqActivity;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;
import com.zenvira.family.ui.medical.service.HotTipXqActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class HomeItemActionListener implements HomeSearchAdapter.ItemActionListener{

    /**
     * Shared activity. Fields written here are read later by AlipayResultListener,
     * PayStateCallback, RefreshListRunnable and HomeSearchHandler.
     */
    final HomeSearchActivity activity;

    @Override
    public void onVoiceClick(int position,TextView textView) {
        // listPosition and titleView are kept so that, after payment, the handler and
        // RefreshListRunnable can find this row's view and relabel it.
        activity.listPosition = position;
        activity.titleView = textView;
        activity.searchInfo = activity.resultList.get(position);
        int isListen = activity.searchInfo.getIsListen();

        activity.consultationId = activity.searchInfo.getUuid();
        activity.payMode = activity.searchInfo.getType_content();
        activity.expertId = activity.searchInfo.getExpert_ID();


        activity.price = activity.searchInfo.getExpertPrice();


        // The server gives a relative voice path, so the fixed host prefix is prepended to make
        // the full address.
        activity.audioUrl = "https://app.example" + activity.searchInfo.getVoiceUrl();
        Log.d("getUrl", activity.audioUrl);
        SharedPreferences sharedPreferences = activity.getApplication().getSharedPreferences("listen", Context.MODE_PRIVATE);
        // orderId is the "listen" preference entry written after a successful payment for this
        // consultation id; if no entry was stored, the given default is used.
        activity.orderId = sharedPreferences.getString("uuid=" + activity.consultationId, "-123");
        // Only rows with consultation status 1 react. For other statuses the fields above are set,
        // but nothing is shown.
        if (activity.searchInfo.getConsultationStatus() == 1) {

            // Free rows open directly: type_content 1 opens the text tip, and any other value
            // opens the audio player.
            if (activity.searchInfo.getIsFree() == 1) {

                if (activity.searchInfo.getType_content() == 1) {

                    activity.showTipPopup();
                } else {

                    activity.showAudioPlayer();
                    // Setting pageCount to 1 makes HomeSearchHandler call requestFreeListening
                    // once, when message 2 arrives, and then reset it to 0.
                    activity.pageCount = 1;
                }
            } else {

                // Paid rows that are already listened (isListen 1) open the same way as free ones,
                // without a new payment.
                if (isListen == 1) {

                    if (activity.searchInfo.getType_content() == 1) {

                        activity.showTipPopup();
                    } else {
                        activity.showAudioPlayer();
                    }



                } else {

                    Log.d("null", "第一次");
                    // Otherwise a pay order is inserted first. ListenPayCallback opens the pay
                    // dialog only when the server answers with its success message.
                    activity.insertPayOrder();

                }
            }

        }
    }

    @Override
    public void onAvatarClick(int position) {
        HomeSearchInfo searchInfo = activity.resultList.get(position);
        // Tapping your own avatar does nothing. Chat opens only for another user, whose id is
        // passed as text under "reciver".
        if (activity.userId != searchInfo.getUserID()) {
            Intent intent = new Intent(activity, ChatActivity.class);
            Bundle bundle = new Bundle();

            bundle.putString("name", searchInfo.getNickName());
            bundle.putString("reciver", searchInfo.getUserID() + "");

            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onDocClick(int position) {

    }

    @Override
    public void onDocCardClick(int position) {

        // praiseIndex records the tapped row before any detail screen is opened.
        activity.praiseIndex = position;

        HomeSearchInfo searchInfo = activity.resultList.get(position);
        // consultationType picks the screen. Type 1 passes the whole row with type 5 to
        // HotTipXqActivity, under request code 2. Type 2 passes the uuid as text to TzXqActivity,
        // under request code 3. Type 3 opens DocXqActivity with docID. Any other value is only
        // logged.
        if (searchInfo.getConsultationType() == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("object", searchInfo);
            bundle.putInt("type", 5);
            Intent intent = new Intent(activity, HotTipXqActivity.class);
            intent.putExtras(bundle);
            activity.startActivityForResult(intent, 2);
        }

        else if (searchInfo.getConsultationType() == 2) {
            Intent intent = new Intent(activity, TzXqActivity.class);
            intent.putExtra("uuid", searchInfo.getUuid() + "");
            Log.e("uuid", searchInfo.getUuid() + "");
            activity.startActivityForResult(intent, 3);
        }
        //医生
        else if (searchInfo.getConsultationType() == 3) {
            Intent intent = new Intent(activity, DocXqActivity.class);
            intent.putExtra("docID", searchInfo.getUuid());
            activity.startActivity(intent);
        }
        else {
            Log.d("consultationType", searchInfo.getConsultationType() + "");
        }

    }

    @Override
    public void onImageClick(int position,int index) {

        HomeSearchInfo searchInfo = activity.resultList.get(position);
        // Collects up to six image paths in slot order, skipping null or empty slots and adding
        // the host prefix. For example, if only image1 and image3 are set, the list has two
        // entries; the tapped index is passed through unchanged.
        List<String> imagelist = new ArrayList<>();
        if((searchInfo.getImage1()!=null)&&(!searchInfo.getImage1().equals(""))){
            String url=searchInfo.getImage1();
            String newurl="https://app.example"+url;
            imagelist.add(newurl);
        }
        if((searchInfo.getImage2()!=null)&&(!searchInfo.getImage2().equals(""))){
            String url=searchInfo.getImage2();
            String newurl="https://app.example"+url;
            imagelist.add(newurl);
        }
        if((searchInfo.getImage3()!=null)&&(!searchInfo.getImage3().equals(""))){
            String url=searchInfo.getImage3();
            String newurl="https://app.example"+url;
            imagelist.add(newurl);
        }

        if((searchInfo.getImage4()!=null)&&(!searchInfo.getImage4().equals(""))){
            String url=searchInfo.getImage4();
            String newurl="https://app.example"+url;
            imagelist.add(newurl);
        }
        if((searchInfo.getImage5()!=null)&&(!searchInfo.getImage5().equals(""))){
            String url=searchInfo.getImage5();
            String newurl="https://app.example"+url;
            imagelist.add(newurl);
        }
        if((searchInfo.getImage6()!=null)&&(!searchInfo.getImage6().equals(""))){
            String url=searchInfo.getImage6();
            String newurl="https://app.example"+url;
            imagelist.add(newurl);
        }


        Intent intent = new Intent(activity, ImagePagerActivity.class);
        // The ArrayList is cast to Serializable so the whole list travels as a single intent
        // extra.
        intent.putExtra("image_urls", (Serializable) imagelist);
        intent.putExtra("image_index", index);
        activity.startActivity(intent);
    }

    @Override
    public void onPlayVoiceClick(int position,ImageView imageView,TextView textView) {
        HomeSearchInfo info = activity.resultList.get(position);
        // tempIndex holds the row's praise flag: 0 sends a praise, 1 cancels it, and any other
        // value does nothing. tempTotal carries the consultation type into those calls.
        activity.tempIndex=info.getIsPraise();
        activity.tempCount=info.getPraiseCount();
        activity.tempTotal=info.getConsultationType();
        Log.d("isPraise",""+activity.tempIndex );
        if(activity.tempIndex==0){
            activity.praiseConsultation(imageView,textView,activity.tempTotal,info.getUuid(),position);

        }

        if(activity.tempIndex==1){
            activity.cancelPraise(imageView,textView,activity.tempTotal,info.getUuid(),position);
        }
    }

    @Override
    public void onDoctorPhotoClick(int position) {
        // These handlers each open HomeSearchItemActivity with one link from the row, under "Url".
        // The photo uses the title link, content and root use disease links 1 and 2, items 3 to 5
        // use links 3 to 5, and item 6 uses the more link.
        HomeSearchInfo info = activity.resultList.get(position);
        Intent intent=new Intent(activity,HomeSearchItemActivity.class);
        Log.e("Url",info.getTitleHref());
        intent.putExtra("Url",info.getTitleHref());
        activity.startActivity(intent);
    }

    @Override
    public void onContentClick(int position) {
        HomeSearchInfo info = activity.resultList.get(position);
        Intent intent=new Intent(activity,HomeSearchItemActivity.class);
        Log.e("Url111",info.getDiseaseHref1());
        intent.putExtra("Url",info.getDiseaseHref1());
        activity.startActivity(intent);
    }

    @Override
    public void onRootClick(int position) {
        HomeSearchInfo info = activity.resultList.get(position);
        Intent intent=new Intent(activity,HomeSearchItemActivity.class);
        Log.e("Url122",info.getDiseaseHref2());
        intent.putExtra("Url",info.getDiseaseHref2());
        activity.startActivity(intent);
    }

    @Override
    public void onItem3Click(int position) {
        HomeSearchInfo info = activity.resultList.get(position);
        Intent intent=new Intent(activity,HomeSearchItemActivity.class);
        Log.e("Url333",info.getDiseaseHref3());
        intent.putExtra("Url",info.getDiseaseHref3());
        activity.startActivity(intent);
    }

    @Override
    public void onItem4Click(int position) {
        HomeSearchInfo info = activity.resultList.get(position);
        Intent intent=new Intent(activity,HomeSearchItemActivity.class);
        Log.e("Url444",info.getDiseaseHref4());
        intent.putExtra("Url",info.getDiseaseHref4());
        activity.startActivity(intent);
    }

    @Override
    public void onItem5Click(int position) {
        HomeSearchInfo info = activity.resultList.get(position);
        Intent intent=new Intent(activity,HomeSearchItemActivity.class);
        Log.e("Url444",info.getDiseaseHref5());
        intent.putExtra("Url",info.getDiseaseHref5());
        activity.startActivity(intent);
    }

    @Override
    public void onItem6Click(int position) {
        HomeSearchInfo info = activity.resultList.get(position);
        Intent intent=new Intent(activity,HomeSearchItemActivity.class);
        Log.e("Url5555",info.getMoreUrl());
        intent.putExtra("Url",info.getMoreUrl());
        activity.startActivity(intent);
    }

    HomeItemActionListener(HomeSearchActivity activity){
        this.activity = activity;
    }
}
