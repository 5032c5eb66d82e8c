package com.zenvira.family.ui.main;

/**
 * Runs download on the thread start2 creates, away from the UI thread.
 */
class DownloadTask2 implements Runnable {

    final AudioDownloader downloader;

    DownloadTask2(AudioDownloader d)
    {
        downloader = d;
    }

    @Override
    public void run() {
        downloader.download();
    }
}
