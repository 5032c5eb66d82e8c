/*
 * Runnable that DownloadProgressListener posts to the upload progress layout once the finish value
 * arrives, so the layout is hidden on that view's thread.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.view.View;

/**
 * 提示进度完毕后 隐藏进度条
 */
class HideProgressTask implements Runnable {
    final DownloadProgressListener listener;

    HideProgressTask(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.uploadProgressLayout.setVisibility(View.GONE);
    }
}
