/*
 * Runnable that calls the given AudioDownloader's download on whichever thread runs it, as start2
 * does.
 */
package com.zenvira.family.ui.main;

class AudioDownloadTask implements Runnable {

    final AudioDownloader downloader;

    AudioDownloadTask(AudioDownloader d)
    {
        downloader = d;
    }

    @Override
    public void run() {
        downloader.download();
    }
}
