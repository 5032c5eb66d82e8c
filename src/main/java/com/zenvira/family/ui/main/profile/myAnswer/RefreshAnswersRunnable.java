package com.zenvira.family.ui.main.profile.myAnswer;

/**
 * Runs the block-by-block voice upload off the UI thread; the activity's handler shows its progress.
 */
class RefreshAnswersRunnable implements Runnable {
    final UnReplyActivity activity;

    RefreshAnswersRunnable(UnReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.uploadInChunks();
    }
}
