/*
 * When run, hides the upload progress layout of the activity reached through the given
 * DownloadProgressListener, behaving exactly like HideProgressTask.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

/**
 * 提示进度完毕后 隐藏进度条
 */
class HideProgressRunnable implements Runnable {
    final DownloadProgressListener listener;

    HideProgressRunnable(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.uploadProgressLayout.setVisibility(View.GONE);
    }
}
