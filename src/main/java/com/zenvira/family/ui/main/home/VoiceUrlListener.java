/*
 * When the downloader reports a finished file, replaces activity.audioUrl with the converted path
 * and then toggles playback, so playback uses that path.
 */
package com.zenvira.family.ui.main.home;

import com.zenvira.family.ui.main.AudioDownloader;

class VoiceUrlListener implements AudioDownloader.DownloadCallback{

    final HomeSearchActivity activity;

    VoiceUrlListener(HomeSearchActivity activity){
        this.activity = activity;
    }

    @Override
    public void onDownloaded(String convertPath) {
        activity.audioUrl = convertPath;
        activity.toggleAudio();
    }

}
