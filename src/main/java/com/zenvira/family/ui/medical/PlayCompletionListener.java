package com.zenvira.family.ui.medical;

import android.media.MediaPlayer;
import android.os.Message;

/**
 * Drops the finished player and tells the handler to restore the idle icon.
 */
class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final MedicalFragment fragment;

    PlayCompletionListener(MedicalFragment medicalFragment) {
        this.fragment = medicalFragment;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
        fragment.mediaPlayer = null;
        fragment.animation.stop();
        Message message = new Message();
        message.what = 1;
        fragment.messageHandler.sendMessage(message);
    }
}
