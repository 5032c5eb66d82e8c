/*
 * Reacts to taps in the host screen's consultation trace list. A play tap stores the chosen
 * trace's position, voice address and content type on the host. It then shows the text in a popup,
 * starts a voice download or creates a pay order, depending on the free and listened flags. A
 * toggle tap flips a text view's visibility and arrow image, and a grid tap opens the trace's
 * pictures in ImagePagerActivity.
 */
package com.zenvira.family.ui.medical.service;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvira.family.R;
import com.zenvira.family.model.GetExpertConsultationTraceList;
import com.zenvira.family.ui.main.home.PopupBuilder;
import com.zenvira.family.ui.main.profile.photoPreview.ImagePagerActivity;

import java.util.ArrayList;

class ConsultationItemHandler implements ConsultationTraceAdapter.OnItemActionListener {
    final HotTipXqActivity hostActivity;

    ConsultationItemHandler(HotTipXqActivity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onPlayClick(int position, ImageView imageView, TextView textView) {
        // tracePosition is written before any check, so it changes even when the trace cannot be
        // played.
        this.hostActivity.tracePosition = position;
        GetExpertConsultationTraceList trace = this.hostActivity.traceList.get(position);
        // Only status 1 plays; other statuses return with just the position recorded.
        if (trace.getConsultationStatus() == 1) {
            this.hostActivity.playVoiceUrl = "https://clinic.example" + trace.getVoiceUrl();
            this.hostActivity.likeCount = trace.getUuiD();
            this.hostActivity.payContentType = trace.getType_content();
            if (trace.getConsultationStatus() == 1) {
                // Free traces, and traces with isListen 1, play without payment; type_content 1
                // marks text content, shown in a popup anchored to recyclerView instead of
                // downloading audio.
                if (trace.getIsFree() == 1) {
                    if (trace.getType_content() == 1) {
                        // Any popup still open is dismissed first so only one stays on screen; the
                        // return skips the download.
                        if (this.hostActivity.pollingHelper != null) {
                            this.hostActivity.pollingHelper.dismiss();
                        }
                        this.hostActivity.pollingHelper = PopupBuilder.attach(this.hostActivity).setAnchor(this.hostActivity.recyclerView).setContent(trace.getMaincontent()).show();
                        return;
                    }
                    this.hostActivity.playingPosition = 0;
                    this.hostActivity.downloadVoice();
                    // playCount is set to 1 only on the free path, not for traces already listened
                    // to.
                    this.hostActivity.playCount = 1;
                } else if (trace.getIsListen() == 1) {
                    if (trace.getType_content() == 1) {
                        if (this.hostActivity.pollingHelper != null) {
                            this.hostActivity.pollingHelper.dismiss();
                        }
                        this.hostActivity.pollingHelper = PopupBuilder.attach(this.hostActivity).setAnchor(this.hostActivity.recyclerView).setContent(trace.getMaincontent()).show();
                        return;
                    }
                    this.hostActivity.playingPosition = 0;
                    this.hostActivity.downloadVoice();
                } else {
                    // Unpaid traces reset playingPosition and start a pay order;
                    // WxPayResultCallback later reads payContentType, set above, to choose between
                    // popup and download.
                    this.hostActivity.playingPosition = 0;
                    this.hostActivity.createTracePayOrder();
                }
            }
        }
    }

    @Override
    public void onToggleClick(int position, ImageView imageView, TextView textView) {
        // isShown is true only when the view and all its ancestors are visible, so a hidden parent
        // also sends this to the expand branch.
        if (textView.isShown()) {
            textView.setVisibility(View.GONE);
            imageView.setImageResource(R.mipmap.close_image);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        imageView.setImageResource(R.mipmap.open_image);
    }

    @Override
    public void onGridItemClick(int position, int i) {
        GetExpertConsultationTraceList trace = this.hostActivity.traceList.get(position);
        ArrayList<String> imgsList = new ArrayList<>();
        // Slots 1 to 6 are checked in order, skipping null or empty paths and prefixing the fixed
        // host; with only image1 and image3 set, the list has two entries.
        if (!(trace.getImage1() == null || "".equals(trace.getImage1()))) {
            imgsList.add("https://clinic.example" + trace.getImage1());
        }
        if (!(trace.getImage2() == null || "".equals(trace.getImage2()))) {
            imgsList.add("https://clinic.example" + trace.getImage2());
        }
        if (!(trace.getImage3() == null || "".equals(trace.getImage3()))) {
            imgsList.add("https://clinic.example" + trace.getImage3());
        }
        if (!(trace.getImage4() == null || "".equals(trace.getImage4()))) {
            imgsList.add("https://clinic.example" + trace.getImage4());
        }
        if (!(trace.getImage5() == null || "".equals(trace.getImage5()))) {
            imgsList.add("https://clinic.example" + trace.getImage5());
        }
        if (!(trace.getImage6() == null || "".equals(trace.getImage6()))) {
            imgsList.add("https://clinic.example" + trace.getImage6());
        }
        Intent intentImg = new Intent(this.hostActivity, ImagePagerActivity.class);
        intentImg.putExtra("image_urls", imgsList);
        intentImg.putExtra("image_index", i);
        this.hostActivity.startActivity(intentImg);
    }
}
