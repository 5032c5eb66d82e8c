/*
 * Receives the URL resolved by AudioDownloader, stores it in the shared controller's audioUrl and
 * starts playback through togglePlay.
 */
package com.zenvira.family.ui.main.profile.answer;

import com.zenvira.family.ui.main.AudioDownloader;

class PlayUrlCallback implements AudioDownloader.DownloadCallback {
    final ListenPayController owner;

    PlayUrlCallback(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onDownloaded(String audioUrl) {
        // Writes through the static instance, which is the same object as owner when the
        // controller came from getInstance.
        ListenPayController.instance.audioUrl = audioUrl;
        owner.togglePlay();
    }
}
