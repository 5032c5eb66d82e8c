/*
 * Decides what a tap on a paid content item does, using the flags held on the activity. Nothing
 * happens unless the consultation status is 1. Content that is free, or already listened to,
 * either shows a text popup (content type 1) or downloads the voice. Any other case creates a pay
 * order. Only one popup stays open, because an earlier one is dismissed before the new one
 * replaces it.
 */
package com.zenvira.family.ui.medical.service;

import android.view.View;

import com.zenvira.family.ui.main.home.PopupBuilder;

class PayClickListener implements View.OnClickListener {

    final HotTipXqActivity activity;

    PayClickListener(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The voice URL and content type are stored before any check, so they change even when the
        // status check stops the click there.
        activity.playVoiceUrl = "https://clinic.example" + activity.voiceUrl;
        activity.payContentType = activity.typeContent;
        if (activity.consultationStatus == 1) {
            if (activity.isFree == 1) {
                if (activity.typeContent == 1) {
                    if (activity.pollingHelper != null) {
                        activity.pollingHelper.dismiss();
                    }
                    activity.pollingHelper = PopupBuilder.attach(activity)
                            .setContent(activity.mainContent)
                            .setAnchor(activity.voiceHintView)
                            .show();
                } else {
                    activity.downloadVoice();
                    // The play count is reset to 1 only on the free path; the listened path
                    // downloads without touching it.
                    activity.playCount = 1;
                }
            } else {
                if (activity.isListen == 1) {
                    if (activity.typeContent == 1) {
                        if (activity.pollingHelper != null) {
                            activity.pollingHelper.dismiss();
                        }
                        activity.pollingHelper = PopupBuilder.attach(activity)
                                .setContent(activity.mainContent)
                                .setAnchor(activity.voiceHintView)
                                .show();
                    } else {
                        activity.downloadVoice();
                    }
                } else {
                    activity.createPayOrder();
                }
            }
        }
    }
}
