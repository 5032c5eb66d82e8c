/*
 * Runs when voice playback of an answer ends. It sets the activity's status label to the
 * playback-finished text, sets the animation view to the yuying3 image, stops the shared media
 * player, and drops the activity's reference to its refresh task.
 */
package com.zenvira.family.ui.main.profile.myAnswer;

import android.media.MediaPlayer;

import com.zenvira.family.R;

class MyAnswerPlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    final MyAnswerDetilsActivity activity;

    MyAnswerPlaybackCompletionListener(MyAnswerDetilsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        activity.tv_playing.setText("播放结束");
        activity.animation.setImageResource(R.mipmap.yuying3);
        activity.mediaPlayer.stop();

        if (activity.refreshTask != null) {
            activity.refreshTask = null;
        }
    }

}
