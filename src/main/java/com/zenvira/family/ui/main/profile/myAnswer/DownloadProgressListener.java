/*
 * Reports upload progress into the UnReplyActivity it was built with, writing to that activity's
 * progressBar and uploadProgressLayout fields.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.util.Log;

import com.zenvira.family.util.net.HttpUploader;

/**
 * 进度监听
 */
class DownloadProgressListener implements HttpUploader.ProgressListener {
    final UnReplyActivity activity;

    DownloadProgressListener(UnReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(float msg) {
        Log.e("msg", msg+",,"+(int)activity.fileSize);
        // An exact value of 1E08F fills the bar to its max and posts HideProgressTask to the
        // layout, so the hiding runs on that view's thread.
        if (msg==1E08F){
            Log.e("mmmm", "==");
            activity.progressBar.setProgress(activity.progressBar.getMax());
            activity.uploadProgressLayout.post(new HideProgressTask(this));
            return;
        }
        // The cast binds before the multiply, so 3.7 becomes 3 and sets progress 1536.
        activity.progressBar.setProgress((int)msg*512);
    }
}
