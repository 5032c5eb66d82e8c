/*
 * Download callback that stores the downloaded voice location on the activity and then starts
 * playback; playVoiceUrl must be set before playVoice runs.
 */
package com.zenvira.family.ui.medical.service;

import com.zenvira.family.ui.main.AudioDownloader;

class StatusCallback implements AudioDownloader.DownloadCallback {

    private final HotTipXqActivity activity;

    StatusCallback(HotTipXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloaded(String currentVoiceUrl) {
        activity.playVoiceUrl = currentVoiceUrl;
        activity.playVoice();
    }
}
