/*
 * Stores the path delivered by AudioDownloader in HomeFragment.audioUrl in place of the remote
 * URL, then calls toggleAudio.
 */
package com.zenvira.family.ui.main.home;

import com.zenvira.family.ui.main.AudioDownloader;

//播放录音前需要下载路径
class RecordPathListener implements AudioDownloader.DownloadCallback {

    final HomeFragment fragment;

    RecordPathListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDownloaded(String path) {
        fragment.audioUrl = path;
        fragment.toggleAudio();//后面播放语音
    }
}
