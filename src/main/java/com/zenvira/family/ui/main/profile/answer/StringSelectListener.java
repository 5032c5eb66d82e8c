/*
 * When the audio download finishes, the local path becomes the activity's audioUrl and toggleAudio
 * runs, so playback uses the downloaded file.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.zenvira.family.ui.main.AudioDownloader;

class StringSelectListener implements AudioDownloader.DownloadCallback{
    final DocXqActivity activity;

    StringSelectListener(DocXqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloaded(String path) {
        activity.audioUrl=path;
        activity.toggleAudio();
    }
}
