/*
 * Runs when playback ends. It releases the finished player, clears the controller's reference so
 * the next togglePlay builds a new one, and posts the stopped state.
 */
package com.zenvira.family.ui.main.profile.answer;

import android.media.MediaPlayer;

class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final ListenPayController owner;

    PlayCompletionListener(ListenPayController listenPayController) {
        this.owner = listenPayController;
    }

    @Override
    public void onCompletion(MediaPlayer playing) {
        playing.release();
        owner.mediaPlayer = null;
        owner.handler.post(new PlayCompletionRunnable(this));
    }
}
